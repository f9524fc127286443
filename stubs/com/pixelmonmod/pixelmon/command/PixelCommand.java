// Stand-in for Pixelmon's PixelCommand: registers getName() with the dispatcher, splits the words
// after the name into args for execute and getTabCompletions, and shows the usage when execute
// fails.
package com.pixelmonmod.pixelmon.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public abstract class PixelCommand
{
    public PixelCommand(CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(getName(), new Command<CommandSource>()
        {
            @Override
            public void run(CommandSource source, String rest)
            {
                try
                {
                    execute(source, rest.trim().isEmpty() ? new String[0] : rest.trim().split(" +"));
                }
                catch (RuntimeException e)
                {
                    source.func_197030_a(new StringTextComponent(getUsage(source)), false);
                    throw e;
                }
            }

            @Override
            public List<String> suggest(CommandSource source, String rest)
            {
                return getTabCompletions(ServerLifecycleHooks.getCurrentServer(), source, rest.split(" ", -1), null);
            }
        });
    }

    public abstract String getName();

    public abstract void execute(CommandSource sender, String[] args);

    public String getUsage(CommandSource sender)
    {
        return "/" + getName();
    }

    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos)
    {
        return new ArrayList<>();
    }
}
