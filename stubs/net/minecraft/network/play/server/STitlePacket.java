// Stand-in for Minecraft's STitlePacket: a title or subtitle line shown on the player's screen.
package net.minecraft.network.play.server;

import java.util.Locale;

import net.minecraft.util.text.ITextComponent;

public class STitlePacket
{
    public enum Type
    {
        TITLE, SUBTITLE
    }

    private final Type type;
    private final ITextComponent message;

    /**
     * Fade and stay times are dropped here; Minecraft sends them.
     */
    public STitlePacket(Type type, ITextComponent message, int fadeIn, int stay, int fadeOut)
    {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString()
    {
        return type.name().toLowerCase(Locale.ROOT) + ": " + message;
    }
}
