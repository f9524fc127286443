// Stand-in for Forge's FMLServerStartedEvent: posted on the Forge bus when the server is up.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartedEvent extends Event
{
}
