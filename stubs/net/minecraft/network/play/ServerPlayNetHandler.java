// Stand-in for Minecraft's ServerPlayNetHandler: a packet sent to the player is printed as
// "[name] title: text".
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.STitlePacket;

public class ServerPlayNetHandler
{
    private final ServerPlayerEntity player;

    public ServerPlayNetHandler(ServerPlayerEntity player)
    {
        this.player = player;
    }

    public void func_147359_a(STitlePacket packet)
    {
        System.out.println("[" + player.func_200200_C_().getString() + "] " + packet);
    }
}
