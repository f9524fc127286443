// Stand-in for Pixelmon's BattleParticipant: a side of a battle, its party, and the party slot of
// its Pokemon in battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.storage.PartyStorage;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class BattleParticipant
{
    public int active;

    private final Entity entity;
    private final PartyStorage storage;

    protected BattleParticipant(Entity entity, PartyStorage storage)
    {
        this.entity = entity;
        this.storage = storage;
    }

    public Entity getEntity()
    {
        return entity;
    }

    public PartyStorage getStorage()
    {
        return storage;
    }

    public List<PixelmonWrapper> getActiveUnfaintedPokemon()
    {
        // Fainting is not checked here, unlike Pixelmon.
        return Collections.singletonList(new PixelmonWrapper(storage.get(active)));
    }
}
