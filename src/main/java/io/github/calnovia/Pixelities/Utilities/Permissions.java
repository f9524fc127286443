/*
 * Holds the cooldown-bypass permission node and a helper that checks any node through Forge's
 * PermissionAPI.
 */
package io.github.calnovia.Pixelities.Utilities;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.server.permission.PermissionAPI;

public class Permissions {

    public static final String BYPASS = "pixelities.bypass.cooldown";
    /**
     * The arguments are passed to PermissionAPI in reverse order, player first.
     */
    public static boolean hasPermission(String permission, ServerPlayerEntity player) {
        return PermissionAPI.hasPermission(player, permission);
    }

}
