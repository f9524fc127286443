// Stand-in for Minecraft's ChatType: where a message shows.
package net.minecraft.util.text;

public enum ChatType
{
    CHAT
}
