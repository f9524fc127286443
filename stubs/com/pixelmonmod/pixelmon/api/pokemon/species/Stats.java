// Stand-in for Pixelmon's Stats: a form of a species, here only its types.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.Element;

import java.util.Arrays;
import java.util.List;

public class Stats
{
    private final List<Element> types;

    public Stats(Element... types)
    {
        this.types = Arrays.asList(types);
    }

    public List<Element> getTypes()
    {
        return types;
    }
}
