/*
 * Answers /pixelities with an info banner framed by colored rules: the mod version from
 * Pixelities.MODVERSION, a credit line, and a chat line the reader can click to open an invite
 * page.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Pixelities;
import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import net.minecraft.command.CommandSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.event.ClickEvent;

public class Base extends PixelCommand
{

    public Base(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "pixelities";
    }

    @Override
    public void execute(CommandSource sender, String[] args)
    {
        Utilities.sendMessage(sender, "&6===================[&a&l Pixelities &6]===================");
        Utilities.sendMessage(sender, "&eVersion: " + Pixelities.MODVERSION);
        Utilities.sendMessage(sender, "&eDeveloped by: pixel_dev");
        // This line is built as a text component instead of going through Utilities.sendMessage,
        // because a click event has to be attached to its style. Its & color codes are converted
        // first with Texts.color, as the other lines presumably are inside sendMessage.
        sender.func_197030_a(new StringTextComponent(Texts.color("&eDiscord Server: https://chat.example/invite")).func_240700_a_((style) -> {return style.func_240715_a_(new ClickEvent(ClickEvent.Action.OPEN_URL,"https://chat.example/invite"));}), false);
        Utilities.sendMessage(sender, "&6==================================================");
    }
}
