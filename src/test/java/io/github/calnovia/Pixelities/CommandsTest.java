/*
 * Runs each of the mod's nine commands through the host that HostTest starts and checks what it
 * prints. A line is typed either as a player ("Name /command") or, when bare, as the console. Each
 * printed reply starts with a bracketed prefix naming who received it, and the assertions look for
 * that prefix. Settings changes go through settings(), which rewrites Main.json and reloads it.
 */
package io.github.calnovia.Pixelities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.calnovia.Pixelities.Configurations.Main;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest
{
    @Test
    void startWritesDefaultSettingsAndRegistersTheNineCommands() throws Exception
    {
        // The settings file was deleted before the host started, and again after any earlier test,
        // so this is the file Main.load wrote from its defaults. Gson's pretty printing puts a
        // space after each colon, which these substrings expect.
        String json = new String(Files.readAllBytes(SETTINGS.toPath()), "UTF-8");
        assertTrue(json.contains("\"CoinFlipCooldown\": 30") && json.contains("\"TimeZone\": \"UTC\""), json);
        for (String name : new String[]{"pixelities", "reloadpixelities", "coinflip", "pixelroll", "pixeltime", "checkextra", "legendtime", "pixeltoggle", "pixelcosmetics"})
        {
            String out = run("/" + name);
            // A failing command still prints its usage, so only silence or the dispatcher's
            // unknown-name error shows that a name was never registered.
            assertFalse(out.isEmpty() || out.contains("Unknown command"), name + ": " + out);
        }
    }

    @Test
    void pixelitiesShowsVersionAndClickableInvite()
    {
        String out = run("join Banner", "Banner /pixelities");
        assertTrue(out.contains("[Banner] ") && out.contains("Version: 2.0.1"), out);
        assertTrue(out.contains("(click OPEN_URL https://chat.example/invite)"), out);
    }

    @Test
    void reloadAppliesAnEditedSetting() throws Exception
    {
        // This first flip starts Reloader's cooldown. Only because the reload sets the cooldown to
        // 0 does the flip after it succeed instead of asking Reloader to wait.
        run("join Reloader", "Reloader /coinflip");
        assertTrue(settings("{\"CoinFlipCooldown\": 0}").contains("Pixelities has been reloaded."));
        // settings() writes just this one key, so the reloaded object takes 0 here and keeps the
        // defaults for every other field.
        assertEquals(0, Main.INSTANCE.CoinFlipCooldown);
        assertTrue(run("Reloader /coinflip").contains("Reloader just tossed a coin"));
    }

    @Test
    void coinFlipReachesEveryPlayerThenCoolsDownUnlessBypassed()
    {
        String out = run("join Flipper", "join Watcher", "Flipper /coinflip");
        // (?s) lets .* cross the line breaks between the printed lines, and the result must be
        // Heads or Tails.
        assertTrue(out.matches("(?s).*\\[Flipper] .*Flipper just tossed a coin and it`s (Heads|Tails)!.*"), out);
        assertTrue(out.contains("[Watcher] ") && out.contains("Flipper just tossed"), out);
        // A second flip straight away falls inside the default cooldown of 30 and is refused.
        assertTrue(run("Flipper /coinflip").contains("Please wait for "));
        out = run("join Admin", "Admin perm pixelities.bypass.cooldown", "Admin /coinflip", "Admin /coinflip");
        assertTrue(out.contains("Admin just tossed") && !out.contains("Please wait"), out);
        assertTrue(run("/coinflip").contains("[console] Only a player may execute this command."));
    }

    @Test
    void pixelRollCoversItsMaximumAndRefusesNonIntegers()
    {
        String out = run("join Roller", "join Seer", "Roller /pixelroll 0");
        // A maximum of 0 makes the range 0-0, so the roll must be 0 and the output is fixed.
        // Seer's copy shows that the roll is sent to every player.
        assertTrue(out.contains("[Seer] ") && out.contains("Roller`s rolls (0-0): 0"), out);
        assertTrue(run("Roller /pixelroll").contains("Please wait for "));
        out = run("join Lucky", "Lucky perm pixelities.bypass.cooldown", "Lucky /pixelroll", "Lucky /pixelroll 1.5", "Lucky /pixelroll -2");
        assertTrue(out.matches("(?s).*Lucky`s rolls \\(0-100\\): \\d+.*") && out.contains("Enter an integer only."), out);
        // An input that makes execute throw is answered by the usage line, which PixelCommand
        // sends, followed directly by an error line for Lucky.
        assertTrue(out.contains("/pixelroll [<maxnumber>]\n[Lucky] error: "), out);
    }

    @Test
    void pixelTimeWeekdayAgreesWithItsDateInTheConfiguredZone() throws Exception
    {
        TimeZone server = TimeZone.getDefault();
        // Etc/ zone names invert the sign, so the default becomes UTC-12 and the configured zone
        // UTC+14. The two are 26 hours apart, so their dates always differ, and a weekday worked
        // out in the default zone would not match the date printed for the configured one.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        try
        {
            settings("{\"TimeZone\": \"Etc/GMT-14\"}");
            // Captures the weekday line and the date line two lines below it, skipping two leading
            // characters before each.
            Matcher out = Pattern.compile("\\[console] ..([A-Z]+)\\R.*\\R\\[console] ..(\\d\\d/\\d\\d/\\d{4})").matcher(run("/pixeltime"));
            assertTrue(out.find());
            SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy");
            // Parsing and formatting both use the same default zone, so this gives the true
            // weekday of the printed calendar date.
            String weekday = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.parse(out.group(2)));
            assertEquals(weekday.toUpperCase(Locale.ROOT), out.group(1));
        }
        finally
        {
            TimeZone.setDefault(server);
        }
    }

    @Test
    void legendTimeCountsDownToTheNextSpawn()
    {
        // 90062 seconds is 86400 + 3600 + 60 + 2, that is 1 day, 1 hour, 1 minute and 2 seconds.
        // The spare 2 seconds keep the minute count at 1 while the command runs.
        assertTrue(run("legend 90062", "/legendtime").contains("spawn in 1 day(s) 1 hour(s) 1 minute(s)"));
    }

    @Test
    void checkExtraRefusesBadInputAndReadsTheThreeCounters()
    {
        run("join Trainer", "Trainer party 1 mew NumCloned=1", "Trainer party 2 meltan NuggetsFed=150", "Trainer party 3 uxie NumEnchanted=2");
        // The expected remainders fix the limits: 1 clone made and 2 left makes 3, 150 nuggets fed
        // and 250 still needed makes 400, and 2 rubies made and 1 left makes 3.
        assertTrue(run("Trainer /checkextra mew 1").contains("Mew can be cloned 2 more time(s)."));
        assertTrue(run("Trainer /checkextra meltan 2").contains("Meltan needs 250 more iron nugget(s) to evolve."));
        assertTrue(run("Trainer /checkextra guardians 3").contains("Uxie can produce a special ruby 1 more time(s)."));
        // Slots 1 to 3 hold mew, meltan and uxie, so slot 4 is empty. A kind that doesn't match
        // the species in the chosen slot is refused.
        String[][] refusals = {
                {"/checkextra", "Enter guardians, mew, or meltan."}, {"/checkextra celebi 1", "Enter guardians, mew, or meltan."},
                {"/checkextra mew", "Enter the pokemon slot."}, {"/checkextra mew one", "Enter integer only."},
                {"/checkextra mew 7", "Enter 1-6 only."}, {"/checkextra mew 4", "The slot that you entered is empty."},
                {"/checkextra mew 2", "not for mew."}, {"/checkextra meltan 1", "not for meltan."},
                {"/checkextra guardians 1", "not for uxie, azelf or mesprit."}};
        for (String[] refusal : refusals)
        {
            assertTrue(run("Trainer " + refusal[0]).contains(refusal[1]), refusal[0]);
        }
        assertTrue(run("/checkextra mew 1").contains("[console] Only a player may execute this command."));
        assertEquals("[tab] mew, meltan, guardians", run("Trainer tab /checkextra").trim());
    }

    @Test
    void pixelCosmeticsAddsChecksAndRemovesForOnlinePlayersOnly()
    {
        run("join Dresser", "join Mannequin");
        assertTrue(run("/pixelcosmetics add Dresser top_hat").contains("Added top_hat to Dresser server cosmetics."));
        // Adding and then removing crown leaves only TOP_HAT, so the check line ends right after
        // it. Names typed in lower case come back as enum names.
        run("/pixelcosmetics add Dresser crown", "/pixelcosmetics remove Dresser crown");
        assertTrue(run("/pixelcosmetics check Dresser").contains("Dresser`s server cosmetics: TOP_HAT\n"));
        assertTrue(run("/pixelcosmetics add Nobody crown").contains("The player Nobody is offline."));
        assertTrue(run("/pixelcosmetics add Dresser cape").contains("Invalid cosmetic"));
        assertTrue(run("/pixelcosmetics give Dresser crown").contains("Enter add, remove, or check only."));
        String names = run("Dresser tab /pixelcosmetics add");
        // Player names are offered only for online players, so Nobody is absent.
        assertTrue(names.startsWith("[tab] ") && names.contains("Dresser") && names.contains("Mannequin") && !names.contains("Nobody"), names);
        assertTrue(run("Dresser tab /pixelcosmetics add Dresser").contains("TOP_HAT, SUNGLASSES"));
    }
}
