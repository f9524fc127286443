// Stand-in for Pixelmon's WildPixelmonParticipant: a wild Pokemon in the world.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.storage.PartyStorage;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

public class WildPixelmonParticipant extends BattleParticipant
{
    public WildPixelmonParticipant(PixelmonEntity entity)
    {
        super(entity, new PartyStorage(entity.getPokemon()));
    }
}
