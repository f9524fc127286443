/*
 * Registers the reloadpixelities command, which calls Main.load to reload the Pixelities
 * configuration and then sends a confirmation to the sender. The sender's type is not checked
 * here.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import net.minecraft.command.CommandSource;

public class Reload extends PixelCommand {

    public Reload(CommandDispatcher<CommandSource> dispatcher) {
        super(dispatcher);
    }

    @Override
    public String getName() {
        return "reloadpixelities";
    }

    @Override
    public void execute(CommandSource sender, String[] args) {
        Main.load();
        Utilities.sendMessage(sender, "&aPixelities has been reloaded.");
    }
}
