// Stand-in for Pixelmon's PixelmonWrapper: a Pokemon as it stands in battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import java.util.List;
import java.util.UUID;

public class PixelmonWrapper
{
    public final Pokemon pokemon;
    public final List<Element> type;

    public PixelmonWrapper(Pokemon pokemon)
    {
        this.pokemon = pokemon;
        this.type = pokemon.getForm().getTypes();
    }

    public String getPokemonName()
    {
        return pokemon.getLocalizedName();
    }

    public Species getSpecies()
    {
        return pokemon.getSpecies();
    }

    public UUID getPokemonUUID()
    {
        return pokemon.getUUID();
    }

    public Stats getForm()
    {
        return pokemon.getForm();
    }
}
