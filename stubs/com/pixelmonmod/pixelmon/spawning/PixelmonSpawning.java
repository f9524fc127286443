// Stand-in for Pixelmon's PixelmonSpawning: the legendary spawner.
package com.pixelmonmod.pixelmon.spawning;

public class PixelmonSpawning
{
    public static LegendarySpawner legendarySpawner = new LegendarySpawner();
}
