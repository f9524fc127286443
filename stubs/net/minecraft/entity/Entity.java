// Stand-in for Minecraft's Entity: a name, a UUID and Forge's persistent data; a message sent to it
// is printed as "[name] text".
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Entity
{
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundNBT persistentData = new CompoundNBT();

    public Entity(String name)
    {
        this.name = name;
    }

    public UUID func_110124_au()
    {
        return uuid;
    }

    public ITextComponent func_200200_C_()
    {
        return new StringTextComponent(name);
    }

    public void func_145747_a(ITextComponent message, UUID sender)
    {
        System.out.println("[" + name + "] " + message);
    }

    public CompoundNBT getPersistentData()
    {
        return persistentData;
    }
}
