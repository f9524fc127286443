// Stand-in for Pixelmon's StorageProxy: each player's party, made empty on first use.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public class StorageProxy
{
    private static final Map<UUID, PartyStorage> PARTIES = new HashMap<>();

    public static PartyStorage getParty(ServerPlayerEntity player)
    {
        return PARTIES.computeIfAbsent(player.func_110124_au(), uuid -> new PartyStorage());
    }
}
