/*
 * Sends messages to a command source, one player or the whole server after converting colour codes
 * with Texts.color. It also checks per-player feature toggles and integer input.
 */
package io.github.calnovia.Pixelities.Utilities;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Utilities {

    public static void sendMessage(CommandSource sender, String message) {
        sender.func_197030_a(new StringTextComponent(Texts.color(message)), false);
    }

    public static void sendMessage(ServerPlayerEntity player, String message) {
        player.func_145747_a(new StringTextComponent(Texts.color(message)), Util.field_240973_b_);
    }

    public static void sendMessageToAllPlayers(String message) {
        ServerLifecycleHooks.getCurrentServer().func_184103_al().func_232641_a_(new StringTextComponent(Texts.color(message)), ChatType.CHAT, Util.field_240973_b_);
    }

    /**
     * Reads the boolean stored under "Pixelities/" plus the type in the player's persistent data.
     * A missing key counts as enabled, so a feature is on until false is stored.
     */
    public static boolean isPixelitiesEnabled(String type, ServerPlayerEntity player) {
        if (player.getPersistentData().func_74764_b("Pixelities/" + type)) {
            return player.getPersistentData().func_74767_n("Pixelities/" + type);
        }
        return true;
    }

    /**
     * Only checks whether parsing succeeds. "-5" and "+5" pass, while null, spaces and values
     * outside the int range return false.
     */
    public static boolean isValidInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
