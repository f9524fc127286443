/*
 * Warns players with an on-screen title and subtitle when their inventory is full. The warning is
 * shown when they pick up an item, and when they run a command from a configured list, which is
 * then cancelled. Both handlers need the server-wide FullInventory flag and the player's own
 * fullinventory toggle. Both treat -1 from func_70447_i on the player's inventory as full.
 */
package io.github.calnovia.Pixelities.Listeners;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FullInventory {

    @SubscribeEvent
    public void onItemPickup(PlayerEvent.ItemPickupEvent event) {

        if (!Main.INSTANCE.FullInventory) return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        if (!Utilities.isPixelitiesEnabled("fullinventory", player))
            return;

        // The pickup event itself is not cancelled. The title and subtitle go out as two separate
        // packets with the same timing values 20, 100, 20.
        if (player.field_71071_by.func_70447_i() == -1) {
            STitlePacket title = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent(Texts.color("&c&lInventory Full")), 20, 100, 20);
            STitlePacket subtitle = new STitlePacket(STitlePacket.Type.SUBTITLE, new StringTextComponent(Texts.color("&aClear some space to pickup more items")), 20, 100, 20);
            player.field_71135_a.func_147359_a(title);
            player.field_71135_a.func_147359_a(subtitle);
        }
    }

    @SubscribeEvent
    public void onCommand(CommandEvent event) {
        if (!Main.INSTANCE.FullInventory) return;
        // Commands from non-player sources pass through untouched.
        if (!(event.getParseResults().getContext().getSource().func_197022_f() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getParseResults().getContext().getSource().func_197022_f();
        if (!Utilities.isPixelitiesEnabled("fullinventory", player))
            return;

        if (player.field_71071_by.func_70447_i() == -1) {
            // Every '/' in the raw input is removed, not only a leading one, before prefix
            // matching. E.g. with "heal" configured, "/healall" becomes "healall" and matches, so
            // entries act as prefixes.
            String command = event.getParseResults().getReader().getString().replace("/", "");
            // The first matching entry cancels the command and returns, so only one warning is
            // shown. When the inventory is not full, the list is never checked.
            for (String cmd : Main.INSTANCE.FullInventoryWarnOnCommands) {
                if (command.startsWith(cmd)) {
                    event.setCanceled(true);
                    STitlePacket title = new STitlePacket(STitlePacket.Type.TITLE,
                            new StringTextComponent(Texts.color("&c&lInventory Full")), 20, 100, 20);
                    STitlePacket subtitle = new STitlePacket(STitlePacket.Type.SUBTITLE,
                            new StringTextComponent(Texts.color("&aClear some space to pickup more items")), 20, 100, 20);
                    player.field_71135_a.func_147359_a(title);
                    player.field_71135_a.func_147359_a(subtitle);
                    return;
                }
            }
        }
    }
}
