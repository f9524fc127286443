// Stand-in for Pixelmon's PlayerParticipant: a player fighting with their party.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerParticipant extends BattleParticipant
{
    public PlayerParticipant(ServerPlayerEntity player)
    {
        super(player, StorageProxy.getParty(player));
    }
}
