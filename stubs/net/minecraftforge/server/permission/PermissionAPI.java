// Stand-in for Forge's PermissionAPI: a player has a node only once a permissions mod granted it.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;

public class PermissionAPI
{
    private static final Map<UUID, Set<String>> GRANTED = new HashMap<>();

    /**
     * Nodes have no default here; Forge's default handler grants nodes registered at level ALL.
     */
    public static boolean hasPermission(PlayerEntity player, String node)
    {
        return GRANTED.getOrDefault(player.func_110124_au(), new HashSet<>()).contains(node);
    }

    public static void grant(PlayerEntity player, String node)
    {
        GRANTED.computeIfAbsent(player.func_110124_au(), uuid -> new HashSet<>()).add(node);
    }
}
