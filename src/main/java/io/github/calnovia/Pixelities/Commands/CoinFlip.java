/*
 * Runs /coinflip. A player tosses a coin, the result is broadcast to every online player, and a
 * per-player cooldown limits how often they can flip. execute checks the player's last-use time
 * first, then flips, and then records the new time unless the player holds the bypass permission.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Permissions;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class CoinFlip extends PixelCommand
{
    /**
     * Maps each player's UUID to the millisecond time of their last flip. It lives only in memory
     * on this instance and is never pruned; a stale entry is simply overwritten by the next flip.
     */
    private HashMap<UUID, Long> cooldown = new HashMap<>();

    public CoinFlip(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    public String getName()
    {
        return "coinflip";
    }

    public void execute(CommandSource sender, String[] args)
    {
        if (!(sender.func_197022_f() instanceof ServerPlayerEntity))
        {
            Utilities.sendMessage(sender, "Only a player may execute this command.");
            return;
        }

        Random random = new Random();
        ServerPlayerEntity player = (ServerPlayerEntity)sender.func_197022_f();

        if (this.cooldown.containsKey(player.func_110124_au()))
        {
            // Both times are cut to whole seconds before the configured cooldown in seconds is
            // added. Example: last flip at 100,500 ms, a 30 s cooldown and now 110,900 ms give 100
            // + 30 - 110 = 20 seconds left.
            long secondsLeft = ((this.cooldown.get(player.func_110124_au()) / 1000) + Main.INSTANCE.CoinFlipCooldown) - (System.currentTimeMillis() / 1000);
            if (secondsLeft > 0)
            {
                Utilities.sendMessage(player, "&cPlease wait for " + secondsLeft + " seconds before doing the command!");
                return;
            }
        }

        // nextInt(2) yields 0 or 1, so heads and tails are equally likely.
        if (random.nextInt(2) == 0)
        {
            Utilities.sendMessageToAllPlayers("&a" + player.func_200200_C_().getString() + " just tossed a coin and it`s Heads!");
        }
        else
        {
            Utilities.sendMessageToAllPlayers("&a" + player.func_200200_C_().getString() + " just tossed a coin and it`s Tails!");
        }

        // Players with the bypass permission get no new entry, so the wait check above does not
        // stop them.
        if (!Permissions.hasPermission(Permissions.BYPASS, player))
        {
            this.cooldown.put(player.func_110124_au(), System.currentTimeMillis());
        }
    }
}
