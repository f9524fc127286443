// Stand-in for Minecraft's PlayerEntity: an entity with an inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class PlayerEntity extends Entity
{
    public final PlayerInventory field_71071_by = new PlayerInventory();

    public PlayerEntity(String name)
    {
        super(name);
    }
}
