// Stand-in for Minecraft's PlayerInventory: which of the 36 main slots hold a stack.
package net.minecraft.entity.player;

public class PlayerInventory
{
    public final boolean[] mainInventory = new boolean[36];

    public int func_70447_i()
    {
        for (int slot = 0; slot < mainInventory.length; slot++)
        {
            if (!mainInventory[slot])
            {
                return slot;
            }
        }
        return -1;
    }
}
