// Stand-in for Forge's IEventBus: listeners subscribe, posted events reach every listener whose
// event type accepts them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    boolean post(Event event);
}
