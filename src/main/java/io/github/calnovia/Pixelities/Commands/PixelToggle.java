/*
 * Registers a player-only command that flips a per-player on/off flag for one of the feature names
 * in values. The flag is stored in the player's persistent data under a "Pixelities/" prefixed
 * key. The listeners in this document check the same names through Utilities.isPixelitiesEnabled.
 */
package io.github.calnovia.Pixelities.Commands;

import com.google.common.collect.Lists;
import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class PixelToggle extends PixelCommand {
    /**
     * Accepted feature names, compared case-sensitively by List.contains, so "BattleDex" is
     * rejected. The same list is returned for tab completion whatever has been typed.
     */
    private List<String> values = Lists.newArrayList("battledex", "fullinventory");

    public PixelToggle(CommandDispatcher<CommandSource> dispatcher) {
        super(dispatcher);
    }

    @Override
    public String getName() {
        return "pixeltoggle";
    }

    @Override
    public String getUsage(CommandSource sender) {
        return Texts.color("&c/pixeltoggle <name>");
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos) {
        return values;
    }

    @Override
    public void execute(CommandSource sender, String[] args) {
        // Non-player sources are refused because the flag lives in a player's persistent data.
        if (!(sender.func_197022_f() instanceof ServerPlayerEntity)) {
            Utilities.sendMessage(sender, "&cOnly a player may execute this command.");
            return;
        }
        ServerPlayerEntity player = (ServerPlayerEntity) sender.func_197022_f();
        if (args.length == 0) {
            Utilities.sendMessage(player, "&cPlease enter battledex or fullinventory.");
            return;
        }
        // Only the first argument is used; any further arguments are ignored.
        String value = args[0];

        if (!values.contains(value)) {
            Utilities.sendMessage(player, "&cPlease enter battledex, or fullinventory only.");
            return;
        }
        // Built from args[0], which equals value at this point; e.g. "battledex" becomes
        // "Pixelities/battledex".
        String key = "Pixelities/" + args[0];
        // When this check on the key passes, the stored flag is read and its opposite written,
        // with a matching message. Otherwise false is written, so the first use by a player always
        // reports the feature as disabled.
        if (player.getPersistentData().func_74764_b(key)) {
            if (player.getPersistentData().func_74767_n(key)) {
                player.getPersistentData().func_74757_a(key, false);
                Utilities.sendMessage(player, "&a" + value + " has been disabled.");
                return;
            }
            player.getPersistentData().func_74757_a(key, true);
            Utilities.sendMessage(player, "&a" + value + " has been enabled.");
            return;
        }
        player.getPersistentData().func_74757_a(key, false);
        Utilities.sendMessage(player, "&a" + value + " has been disabled.");
    }
}
