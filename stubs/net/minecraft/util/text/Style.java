// Stand-in for Minecraft's Style: here only a text's click event.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style
{
    public static final Style EMPTY = new Style(null);

    private final ClickEvent clickEvent;

    private Style(ClickEvent clickEvent)
    {
        this.clickEvent = clickEvent;
    }

    public Style func_240715_a_(ClickEvent clickEvent)
    {
        return new Style(clickEvent);
    }

    @Override
    public String toString()
    {
        return clickEvent == null ? "" : " " + clickEvent;
    }
}
