// Game stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

/** An event bus: each @SubscribeEvent method gets the events of its parameter's type. */
public class IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
                m.setAccessible(true);
                listeners.add(Map.entry(m, target));
            }
        }
    }

    public boolean post(Event event) {
        // Runs listeners in registration order, canceled or not; Forge orders by priority and
        // skips canceled events by default.
        for (Map.Entry<Method, Object> l : List.copyOf(listeners)) {
            if (!l.getKey().getParameterTypes()[0].isInstance(event)) continue;
            try {
                l.getKey().invoke(l.getValue(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
