/*
 * Checks that Texts.color turns & before a code character into §, and leaves & before a space, g,
 * j or p unchanged.
 */
package io.github.calnovia.Pixelities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.calnovia.Pixelities.Utilities.Texts;

import org.junit.jupiter.api.Test;

class TextsTest
{
    @Test
    void colorConvertsCodesAndLeavesAnyOtherAmpersand()
    {
        assertEquals("§0§f§k§o§rX & Y &g &j &p", Texts.color("&0&f&k&o&rX & Y &g &j &p"));
    }
}
