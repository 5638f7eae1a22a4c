// Stand-in for the Velocity proxy API's EventManager: keeps each plug-in's listeners and fires events
// to their @Subscribe methods that take one event.
package com.velocitypowered.api.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    private final Map<Object, List<Object>> listeners = new ConcurrentHashMap<>();

    public void register(Object plugin, Object listener) {
        listeners.computeIfAbsent(plugin, p -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public List<Object> getListeners(Object plugin) {
        return List.copyOf(listeners.getOrDefault(plugin, List.of()));
    }

    /** Calls the listeners registered before this event was fired. */
    public void fire(Object event) {
        for (Object listener : listeners.values().stream().flatMap(List::stream).toList()) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
                    }
                }
            }
        }
    }
}
