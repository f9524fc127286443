// Stand-in for Minecraft's ClickEvent: what clicking a chat text does, shown as
// "(click ACTION value)".
package net.minecraft.util.text.event;

public class ClickEvent
{
    public enum Action
    {
        OPEN_URL
    }

    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value)
    {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString()
    {
        return "(click " + action + " " + value + ")";
    }
}
