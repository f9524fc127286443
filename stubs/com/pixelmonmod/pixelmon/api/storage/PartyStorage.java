// Stand-in for Pixelmon's party storage: six slots, and a player's server cosmetics.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.enums.ServerCosmetics;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class PartyStorage
{
    private final Pokemon[] slots = new Pokemon[6];
    private final Set<ServerCosmetics> serverCosmetics = EnumSet.noneOf(ServerCosmetics.class);

    public PartyStorage(Pokemon... pokemon)
    {
        System.arraycopy(pokemon, 0, slots, 0, pokemon.length);
    }

    public Pokemon get(int slot)
    {
        return slots[slot];
    }

    public void set(int slot, Pokemon pokemon)
    {
        slots[slot] = pokemon;
    }

    public Set<ServerCosmetics> getServerCosmetics()
    {
        return serverCosmetics;
    }

    public void grantServerCosmetics(ServerCosmetics[] cosmetics)
    {
        serverCosmetics.addAll(Arrays.asList(cosmetics));
    }

    public void revokeServerCosmetics(ServerCosmetics[] cosmetics)
    {
        serverCosmetics.removeAll(Arrays.asList(cosmetics));
    }
}
