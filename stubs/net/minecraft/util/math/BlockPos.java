// Stand-in for Minecraft's BlockPos: a position in the world, which no caller here reads.
package net.minecraft.util.math;

public class BlockPos
{
}
