// Stand-in for Pixelmon's Pokemon: one Pokemon of a species, with the saved counters that the
// host gave it.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

public class Pokemon
{
    public final Map<String, Short> counters = new HashMap<>();

    private final Species species;
    private final UUID uuid = UUID.randomUUID();

    public Pokemon(Species species)
    {
        this.species = species;
    }

    public Species getSpecies()
    {
        return species;
    }

    public Stats getForm()
    {
        return species.getDefaultForm();
    }

    public String getLocalizedName()
    {
        return species.getName();
    }

    public UUID getUUID()
    {
        return uuid;
    }

    /**
     * Writes only the counters, as shorts, whereas Pixelmon's writeToNBT stores the Pokemon's full
     * data.
     */
    public CompoundNBT writeToNBT(CompoundNBT nbt)
    {
        counters.forEach(nbt::func_74777_a);
        return nbt;
    }
}
