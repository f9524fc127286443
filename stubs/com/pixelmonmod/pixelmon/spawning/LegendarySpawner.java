// Stand-in for Pixelmon's LegendarySpawner: when, in epoch milliseconds, the next legendary spawns.
package com.pixelmonmod.pixelmon.spawning;

public class LegendarySpawner
{
    public long nextSpawnTime = System.currentTimeMillis();
}
