// Stand-in for Minecraft's StringTextComponent: a plain text with a style; printed with its click
// event after it.
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

public class StringTextComponent implements ITextComponent
{
    private final String text;
    private Style style = Style.EMPTY;

    public StringTextComponent(String text)
    {
        this.text = text;
    }

    public StringTextComponent func_240700_a_(UnaryOperator<Style> modifier)
    {
        style = modifier.apply(style);
        return this;
    }

    @Override
    public String getString()
    {
        return text;
    }

    @Override
    public String toString()
    {
        return text + style;
    }
}
