/*
 * Grants, revokes or lists Pixelmon server cosmetics on an online player's party storage. execute
 * checks the action word and looks the target up by name among online players, and a check request
 * is answered at that point. Only add and remove then require a cosmetic name, validate it, and
 * change the party through StorageProxy. Tab completion suggests the actions, then the online
 * players' names, then every cosmetic constant.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.api.enums.ServerCosmetics;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PixelCosmetics extends PixelCommand
{
    public PixelCosmetics(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "pixelcosmetics";
    }

    @Override
    public String getUsage(CommandSource sender)
    {
        return Texts.color("&c/pixelcosmetics add/remove/check <player> [<cosmetic>]");
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos)
    {
        List<String> possibleArgs = new ArrayList<>();

        if (args.length == 1)
        {
            possibleArgs.add("add");
            possibleArgs.add("remove");
            possibleArgs.add("check");
        }
        else if (args.length == 2)
        {
            // The second argument is completed from the players online at the moment Tab is
            // pressed.
            for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v())
            {
                possibleArgs.add(player.func_200200_C_().getString());
            }
        }
        else if ((args.length == 3 && args[0].equals("add")) || (args.length == 3 && args[0].equals("remove")))
        {
            for (ServerCosmetics cosmetic : ServerCosmetics.values())
            {
                // Suggestions are the enum constant names, which are what ServerCosmetics.get is
                // then asked to resolve.
                possibleArgs.add(cosmetic.name());
            }
        }

        return possibleArgs;
    }

    @Override
    public void execute(CommandSource sender, String[] args)
    {
        // There is no player-only check, because the command acts on a named target; any command
        // source may run it.
        if (args.length == 0)
        {
            Utilities.sendMessage(sender, "&cEnter add, remove, or check.");
            return;
        }

        String type = args[0];
        if (!(type.equalsIgnoreCase("add") || type.equalsIgnoreCase("remove") || type.equalsIgnoreCase("check")))
        {
            Utilities.sendMessage(sender, "&cEnter add, remove, or check only.");
            return;
        }

        if (args.length == 1)
        {
            Utilities.sendMessage(sender, "&cEnter the player name.");
            return;
        }

        // Only online players can be found by name; an offline or unknown name comes back null and
        // stops the command.
        ServerPlayerEntity target = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152612_a(args[1]);
        if (target == null)
        {
            Utilities.sendMessage(sender, "&cThe player " + args[1] + " is offline.");
            return;
        }

        if (type.equalsIgnoreCase("check"))
        {
            // Any square brackets are removed from the list's string form, so chat shows only the
            // comma-separated cosmetic names.
            Utilities.sendMessage(sender, "&a" + target.func_200200_C_().getString() + "`s server cosmetics: " + StorageProxy.getParty(target).getServerCosmetics().toString().replace("[", "").replace("]", ""));
            return;
        }

        if (args.length == 2)
        {
            Utilities.sendMessage(sender, "&cEnter the cosmetic`s name.");
            return;
        }

        String cosmetic = args[2];
        // A null from ServerCosmetics.get marks an unknown name. The same lookup is repeated below
        // to build the one-element array.
        if (ServerCosmetics.get(cosmetic) == null)
        {
            Utilities.sendMessage(sender, "&cInvalid cosmetic, use tab to view the valid cosmetics.");
            return;
        }

        if (type.equalsIgnoreCase("add"))
        {
            // The grant and revoke calls both take an array, so the single cosmetic is wrapped in
            // a one-element array.
            StorageProxy.getParty(target).grantServerCosmetics(new ServerCosmetics[]{ServerCosmetics.get(cosmetic)});
            Utilities.sendMessage(sender, "&aAdded " + cosmetic + " to " + target.func_200200_C_().getString() + " server cosmetics.");
        }
        else if (type.equalsIgnoreCase("remove"))
        {
            StorageProxy.getParty(target).revokeServerCosmetics(new ServerCosmetics[]{ServerCosmetics.get(cosmetic)});
            Utilities.sendMessage(sender, "&aRemoved " + cosmetic + " to " + target.func_200200_C_().getString() + " server cosmetics.");
        }
    }
}
