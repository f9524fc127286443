// Stand-in for Brigadier's CommandContextBuilder: who typed the line being parsed.
package com.mojang.brigadier.context;

public class CommandContextBuilder<S>
{
    private final S source;

    public CommandContextBuilder(S source)
    {
        this.source = source;
    }

    public S getSource()
    {
        return source;
    }
}
