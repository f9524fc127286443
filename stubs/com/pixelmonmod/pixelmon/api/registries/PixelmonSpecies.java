// Stand-in for Pixelmon's PixelmonSpecies: a small table of species.
package com.pixelmonmod.pixelmon.api.registries;

import static com.pixelmonmod.pixelmon.api.pokemon.Element.*;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public enum PixelmonSpecies
{
    /**
     * Only these ten species exist here, whereas Pixelmon's registry holds every species.
     */
    AZELF("Azelf", PSYCHIC), UXIE("Uxie", PSYCHIC), MESPRIT("Mesprit", PSYCHIC), MEW("Mew", PSYCHIC),
    MELTAN("Meltan", STEEL), PIKACHU("Pikachu", ELECTRIC), ARTICUNO("Articuno", ICE, FLYING),
    CHARIZARD("Charizard", FIRE, FLYING), SQUIRTLE("Squirtle", WATER), TAPU_KOKO("Tapu Koko", ELECTRIC, FAIRY);

    private final Species species;

    PixelmonSpecies(String name, Element... types)
    {
        this.species = new Species(name, types);
    }

    public Species getValueUnsafe()
    {
        return species;
    }
}
