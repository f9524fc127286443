/*
 * Tells the sender how long until Pixelmon's legendary spawner next fires, breaking the remaining
 * time into days, hours, minutes and seconds.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;
import com.pixelmonmod.pixelmon.spawning.PixelmonSpawning;

import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.concurrent.TimeUnit;

import net.minecraft.command.CommandSource;

public class LegendTime extends PixelCommand
{
    public LegendTime(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "legendtime";
    }

    @Override
    public void execute(CommandSource sender, String[] args)
    {
        // nextSpawnTime is compared with the current epoch milliseconds, and the difference is
        // truncated to whole seconds.
        long time = TimeUnit.MILLISECONDS.toSeconds(PixelmonSpawning.legendarySpawner.nextSpawnTime - System.currentTimeMillis());
        // Each unit subtracts the next larger unit's total, so only its remainder shows. For
        // example 93,784 s gives 1 day, 26 - 24 = 2 hours, 1563 - 1560 = 3 minutes and 93784 -
        // 93780 = 4 seconds.
        Utilities.sendMessage(sender, "&aThe Legendary pokemon will spawn in %DD% day(s) %HH% hour(s) %MM% minute(s) %SS% second(s)."
                .replace("%DD%", String.valueOf(TimeUnit.SECONDS.toDays(time)))
                .replace("%HH%", String.valueOf(TimeUnit.SECONDS.toHours(time) - (TimeUnit.SECONDS.toDays(time) * 24)))
                .replace("%MM%", String.valueOf(TimeUnit.SECONDS.toMinutes(time) - (TimeUnit.SECONDS.toHours(time) * 60)))
                .replace("%SS%", String.valueOf(TimeUnit.SECONDS.toSeconds(time) - (TimeUnit.SECONDS.toMinutes(time) * 60))));
    }
}
