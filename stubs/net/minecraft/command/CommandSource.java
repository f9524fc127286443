// Stand-in for Minecraft's CommandSource: a player's entity, or null for the server console, whose
// messages are printed as "[console] text".
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;

public class CommandSource
{
    private final Entity entity;

    public CommandSource(Entity entity)
    {
        this.entity = entity;
    }

    public Entity func_197022_f()
    {
        return entity;
    }

    /**
     * allowLogging is ignored here; in Minecraft it also echoes the text to operators.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging)
    {
        if (entity != null)
        {
            entity.func_145747_a(message, Util.field_240973_b_);
        }
        else
        {
            System.out.println("[console] " + message);
        }
    }
}
