// Stand-in for Forge's event bus: an event goes to the @SubscribeEvent methods that take it, of each
// object or class registered.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static final class EventBus {
        private final List<Object> targets = new ArrayList<>();

        public void register(Object target) { targets.add(target); }

        /** Answers whether the event was cancelled. */
        public boolean post(Event event) {
            for (Object target : targets) {
                for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
                    try {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(target, event);
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return event.isCanceled();
        }
    }
}
