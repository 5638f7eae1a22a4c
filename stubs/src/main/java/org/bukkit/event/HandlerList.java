// Stand-in for the Bukkit server API's HandlerList: one list of every registered handler method.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

public final class HandlerList {
    /** A handler method and the listener that it is called on. */
    public record Handler(Listener listener, Method method) {
    }

    private static final List<Handler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void register(Listener listener, Method method) {
        HANDLERS.add(new Handler(listener, method));
    }

    /** The handlers whose one parameter takes this event. */
    public static Stream<Handler> handlersOf(Event event) {
        return HANDLERS.stream().filter(handler -> handler.method().getParameterTypes()[0].isInstance(event));
    }

    public static void unregisterAll(Listener listener) {
        HANDLERS.removeIf(handler -> handler.listener() == listener);
    }
}
