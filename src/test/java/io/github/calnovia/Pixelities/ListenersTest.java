/*
 * Checks the mod's event listeners through the HostTest host. The BattleDex entry is sent when a
 * battle starts or a foe switches in, /pixeltoggle switches features per player, and the
 * full-inventory warning also cancels listed commands. Battles are started with "battle" lines and
 * advanced with "turn" lines, and inventories fill through "pickup".
 */
package io.github.calnovia.Pixelities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ListenersTest extends HostTest
{
    @Test
    void battleDexDescribesAWildFoe()
    {
        String out = run("join Hiker", "Hiker party 1 mew", "Hiker battle wild squirtle");
        assertTrue(out.contains("[Hiker] ") && out.contains("Squirtle, ") && out.contains("a Water type pokemon, ")
                && out.contains("It hides in its shell and sprays water."), out);
        // Element.toString capitalises each type, a second type follows after a comma, and the
        // article becomes "an" before a vowel.
        assertTrue(run("Hiker battle wild articuno").contains("an Ice, Flying type pokemon"));
        out = run("Hiker battle wild tapu_koko");
        assertTrue(out.contains("an Electric, Fairy type pokemon, ") && out.contains("The guardian of its island"), out);
    }

    @Test
    void battleDexAnnouncesASwitchedFoeOnce()
    {
        run("join Ace", "Ace party 1 mew");
        assertTrue(run("Ace battle trainer squirtle pikachu").contains("Squirtle, "));
        // A turn with the same foe still out prints nothing. "turn 2" brings out the foe's second
        // Pokemon, which is announced once.
        assertEquals("", run("Ace turn"));
        assertTrue(run("Ace turn 2").contains("Pikachu, ") && run("Ace turn").isEmpty());

        String out = run("join Rival", "Rival party 1 charizard", "Rival party 2 uxie", "Ace battle Rival");
        assertTrue(out.contains("[Ace] ") && out.contains("Charizard, ") && out.contains("[Rival] ") && out.contains("Mew, "), out);
        out = run("Ace turn 2");
        // Only Rival's side changed, so only Ace, who now faces Uxie, is told.
        assertTrue(out.contains("[Ace] ") && out.contains("Uxie, ") && !out.contains("[Rival]"), out);
        assertEquals("", run("Ace turn"));
    }

    @Test
    void pixelToggleSwitchesBattleDexOffThenOn()
    {
        run("join Quiet", "Quiet party 1 mew");
        assertTrue(run("Quiet /pixeltoggle battledex").contains("battledex has been disabled."));
        assertEquals("", run("Quiet battle wild squirtle"));
        assertTrue(run("Quiet /pixeltoggle battledex").contains("battledex has been enabled."));
        assertTrue(run("Quiet battle wild squirtle").contains("Squirtle, "));
        // Toggle names are matched case-sensitively, so BattleDex is refused.
        assertTrue(run("Quiet /pixeltoggle BattleDex").contains("Please enter battledex, or fullinventory only."));
        assertEquals("[tab] battledex, fullinventory", run("Quiet tab /pixeltoggle").trim());
    }

    @Test
    void fullInventoryWarnsOnTheLastFreeSlot()
    {
        // A player's main inventory has 36 slots, so 35 pickups leave one free. The pickup that
        // fills it brings the title warning.
        assertEquals("", run("join Packer", "Packer pickup 35"));
        String out = run("Packer pickup");
        assertTrue(out.contains("[Packer] title: ") && out.contains("Inventory Full")
                && out.contains("[Packer] subtitle: ") && out.contains("Clear some space to pickup more items"), out);
    }

    @Test
    void fullInventoryCancelsListedCommandsOnlyWhileFullAndEnabled() throws Exception
    {
        run("join Hoarder", "Hoarder pickup 35");
        // The dispatcher has no give command, so its unknown-name error shows that the line got
        // through without being cancelled.
        assertTrue(run("Hoarder /give Hoarder dirt").contains("Unknown command: give"));
        assertTrue(run("Hoarder /coinflip").contains("Hoarder just tossed"));
        run("Hoarder pickup");
        // Once the inventory is full, the listed give is cancelled with the warning, while
        // coinflip, which is not listed, runs and meets its cooldown.
        assertTrue(run("Hoarder /give Hoarder dirt").contains("title: "));
        assertTrue(run("Hoarder /coinflip").contains("Please wait"));
        settings("{\"FullInventory\": false}");
        assertTrue(run("Hoarder /give Hoarder dirt").contains("Unknown command: give"));
        // defaults() turns FullInventory back on, so only the player's own toggle lets give
        // through afterwards.
        defaults();
        assertTrue(run("Hoarder /pixeltoggle fullinventory", "Hoarder /give Hoarder dirt").contains("Unknown command: give"));
    }
}
