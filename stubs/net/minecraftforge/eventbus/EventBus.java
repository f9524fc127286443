// Stand-in for Forge's event bus: register subscribes an object's non-static @SubscribeEvent
// methods, addListener a consumer whose event type typetools resolves; post returns whether the
// event was cancelled.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    @Override
    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            // A Class target registers nothing here, whereas Forge then subscribes its static
            // methods.
            if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers()))
            {
                listeners.add(new SimpleEntry<>(method.getParameterTypes()[0], event -> invoke(method, target, event)));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener)
    {
        listeners.add(new SimpleEntry<>(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }

    @Override
    public boolean post(Event event)
    {
        // Runs listeners in the order added, even after cancellation; Forge sorts by priority and
        // by default skips a cancelled event.
        for (Map.Entry<Class<?>, Consumer<Event>> listener : new ArrayList<>(listeners))
        {
            if (listener.getKey().isInstance(event))
            {
                listener.getValue().accept(event);
            }
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object target, Event event)
    {
        try
        {
            method.invoke(target, event);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
