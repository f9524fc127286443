// Stand-in for Pixelmon's Species: a name and its one form.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.Element;

public class Species
{
    private final String name;
    private final Stats defaultForm;

    public Species(String name, Element... types)
    {
        this.name = name;
        this.defaultForm = new Stats(types);
    }

    public String getName()
    {
        return name;
    }

    public Stats getDefaultForm()
    {
        return defaultForm;
    }
}
