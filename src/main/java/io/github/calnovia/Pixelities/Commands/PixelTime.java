/*
 * Shows the sender the current weekday, the 12-hour clock time and the month/day/year date as
 * three chat lines, all in the zone named by Main.INSTANCE.TimeZone.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.minecraft.command.CommandSource;

public class PixelTime extends PixelCommand
{
    public PixelTime(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "pixeltime";
    }

    @Override
    public void execute(CommandSource sender, String[] args)
    {
        String daySTR = "";
        // The time and date lines both format this one Date, so they describe the same instant.
        Date date = new Date();
        // The weekday comes from a Calendar in the configured zone, so it agrees with the date
        // printed.
        int day = Calendar.getInstance(TimeZone.getTimeZone(Main.INSTANCE.TimeZone)).get(Calendar.DAY_OF_WEEK);
        // hh is the 1-12 hour and a is the AM/PM marker, giving for example 01:05:09 PM. Neither
        // pattern names a locale, so the marker text follows the JVM's default locale.
        DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // Each formatter needs the zone set explicitly. Without it, the formatter prints in the
        // JVM's default zone while the weekday uses the configured one.
        timeFormat.setTimeZone(TimeZone.getTimeZone(Main.INSTANCE.TimeZone));
        dateFormat.setTimeZone(TimeZone.getTimeZone(Main.INSTANCE.TimeZone));

        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and this chain maps all
        // seven, so daySTR is never left empty.
        if (day == 1)
        {
            daySTR = "SUNDAY";
        }
        else if (day == 2)
        {
            daySTR = "MONDAY";
        }
        else if (day == 3)
        {
            daySTR = "TUESDAY";
        }
        else if (day == 4)
        {
            daySTR = "WEDNESDAY";
        }
        else if (day == 5)
        {
            daySTR = "THURSDAY";
        }
        else if (day == 6)
        {
            daySTR = "FRIDAY";
        }
        else if (day == 7)
        {
            daySTR = "SATURDAY";
        }

        Utilities.sendMessage(sender, "&a" + daySTR);
        Utilities.sendMessage(sender, "&a" + timeFormat.format(date));
        Utilities.sendMessage(sender, "&a" + dateFormat.format(date));
    }
}
