/*
 * Runs /pixelroll. A player draws a random whole number from 0 up to an optional maximum (100 by
 * default), and the result is broadcast to every online player. As with the coin flip, a
 * per-player map of last-use times is checked before rolling and refreshed afterwards unless the
 * player has the bypass permission. The wait length comes from Main.INSTANCE.PixeRollCooldown.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Permissions;
import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PixelRoll extends PixelCommand
{
    /**
     * Holds each player's UUID and the millisecond time of their last roll, in memory for this
     * instance only.
     */
    private HashMap<UUID, Long> cooldown = new HashMap<>();

    public PixelRoll(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "pixelroll";
    }

    @Override
    public String getUsage(CommandSource sender)
    {
        return Texts.color("&c/pixelroll [<maxnumber>]");
    }

    public void execute(CommandSource sender, String[] args)
    {
        if (!(sender.func_197022_f() instanceof ServerPlayerEntity))
        {
            Utilities.sendMessage(sender, "&cOnly a player may execute this command.");
            return;
        }

        Random random = new Random();
        ServerPlayerEntity player = (ServerPlayerEntity)sender.func_197022_f();

        if (this.cooldown.containsKey(player.func_110124_au()))
        {
            // Times are cut to whole seconds before the configured cooldown is added. Example:
            // last roll at 50,000 ms, a 10 s cooldown and now 55,999 ms give 50 + 10 - 55 = 5
            // seconds left.
            long secondsLeft = ((this.cooldown.get(player.func_110124_au()) / 1000) + Main.INSTANCE.PixeRollCooldown) - (System.currentTimeMillis() / 1000);
            if (secondsLeft > 0)
            {
                Utilities.sendMessage(player, "&cPlease wait for " + secondsLeft + " seconds before doing the command!");
                return;
            }
        }

        int result = 0;
        // max only labels the broadcast. When an argument is given, the label holds the argument
        // text as typed, not the parsed number.
        String max = "100";
        if (args.length == 0)
        {
            // nextInt(101) gives 0-100, both ends of the "0-100" shown.
            result = random.nextInt(101);
        }
        else
        {
            // Invalid input returns before the cooldown is recorded, so a mistyped roll does not
            // start a wait.
            if (!Utilities.isValidInteger(args[0]))
            {
                Utilities.sendMessage(player, "&cEnter an integer only.");
                return;
            }

            max = args[0];
            // The result runs from 0 to the given max; Random.nextInt throws for a negative max.
            result = random.nextInt(Integer.parseInt(args[0]) + 1);
        }

        // The roll goes to every online player, not just the sender.
        Utilities.sendMessageToAllPlayers("&a" + player.func_200200_C_().getString() + "`s rolls (0-" + max + "): " + result );
        if (!Permissions.hasPermission(Permissions.BYPASS, player))
        {
            this.cooldown.put(player.func_110124_au(), System.currentTimeMillis());
        }
    }
}
