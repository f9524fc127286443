// Stand-in for Pixelmon's PixelmonEntity: a Pokemon out in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import net.minecraft.entity.Entity;

public class PixelmonEntity extends Entity
{
    private final Pokemon pokemon;

    public PixelmonEntity(Pokemon pokemon)
    {
        super(pokemon.getLocalizedName());
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon()
    {
        return pokemon;
    }

    public String getLocalizedName()
    {
        return pokemon.getLocalizedName();
    }

    public Stats getForm()
    {
        return pokemon.getForm();
    }

    public Species getSpecies()
    {
        return pokemon.getSpecies();
    }
}
