// Stand-in for Minecraft's PlayerList: the players online, found by name and messaged together.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList
{
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> func_181057_v()
    {
        return players;
    }

    public ServerPlayerEntity func_152612_a(String name)
    {
        for (ServerPlayerEntity player : players)
        {
            if (player.func_200200_C_().getString().equalsIgnoreCase(name))
            {
                return player;
            }
        }
        return null;
    }

    /**
     * Ignores the chat type and skips the console, which Minecraft's broadcast also sends the
     * message to.
     */
    public void func_232641_a_(ITextComponent message, ChatType type, UUID sender)
    {
        for (ServerPlayerEntity player : players)
        {
            player.func_145747_a(message, sender);
        }
    }
}
