// Stand-in for Pixelmon's main class: Pixelmon's own event bus, on which battle events are posted.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class Pixelmon
{
    public static final IEventBus EVENT_BUS = new EventBus();
}
