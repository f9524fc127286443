// Stand-in for Pixelmon's ServerCosmetics: a few cosmetics, found by name in any case.
package com.pixelmonmod.pixelmon.api.enums;

public enum ServerCosmetics
{
    TOP_HAT, SUNGLASSES, BACKPACK, CROWN;

    public static ServerCosmetics get(String name)
    {
        for (ServerCosmetics cosmetic : values())
        {
            if (cosmetic.name().equalsIgnoreCase(name))
            {
                return cosmetic;
            }
        }
        return null;
    }
}
