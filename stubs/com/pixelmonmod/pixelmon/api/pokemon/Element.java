// Stand-in for Pixelmon's Element: the Pokemon types, shown capitalised.
package com.pixelmonmod.pixelmon.api.pokemon;

import java.util.Locale;

public enum Element
{
    NORMAL, FIRE, WATER, ELECTRIC, ICE, PSYCHIC, STEEL, FLYING, FAIRY;

    @Override
    public String toString()
    {
        return name().charAt(0) + name().substring(1).toLowerCase(Locale.ROOT);
    }
}
