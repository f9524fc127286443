// Stand-in for Brigadier's CommandDispatcher: holds the commands registered by name, parses a
// typed line (without its slash) and runs it or asks it for completions.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S>
{
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(String name, Command<S> command)
    {
        commands.put(name, command);
    }

    public ParseResults<S> parse(String line, S source)
    {
        return new ParseResults<>(new CommandContextBuilder<>(source), new StringReader(line));
    }

    public void execute(ParseResults<S> parse)
    {
        // Unlike Brigadier, which parses against a node tree, this stub just splits at the first
        // space and looks up the name.
        String[] words = parse.getReader().getString().split(" ", 2);
        find(words[0]).run(parse.getContext().getSource(), words.length > 1 ? words[1] : "");
    }

    public List<String> getCompletionSuggestions(ParseResults<S> parse)
    {
        String[] words = parse.getReader().getString().split(" ", 2);
        return find(words[0]).suggest(parse.getContext().getSource(), words.length > 1 ? words[1] : "");
    }

    private Command<S> find(String name)
    {
        if (!commands.containsKey(name))
        {
            throw new IllegalArgumentException("Unknown command: " + name);
        }
        return commands.get(name);
    }
}
