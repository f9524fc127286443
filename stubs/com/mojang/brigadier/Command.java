// Stand-in for Brigadier's Command: what the dispatcher runs for a registered name, given the text
// after the name, and the completions it offers for that text.
package com.mojang.brigadier;

import java.util.List;

public interface Command<S>
{
    /**
     * Brigadier's Command has only int run(CommandContext); suggest is not part of it.
     */
    void run(S source, String rest);

    List<String> suggest(S source, String rest);
}
