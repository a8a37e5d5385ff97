// Stand-in for Forge's event bus (host, not rebuilt): a bus that calls the @SubscribeEvent methods of registered objects by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus implements IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		Class<?> clazz = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
			for (Method method : c.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
						&& Modifier.isStatic(method.getModifiers()) == (target instanceof Class)) {
					method.setAccessible(true);
					listeners.add(new Object[]{target instanceof Class ? null : target, method});
				}
	}

	@Override
	public boolean post(Event event) {
		// Every listener runs in registration order, whether or not the event is canceled; Forge
		// orders listeners by priority and skips canceled events for listeners without
		// receiveCanceled.
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			Type param = method.getGenericParameterTypes()[0];
			if (event instanceof GenericEvent && param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				if (!arg.equals(((GenericEvent<?>) event).getGenericType()))
					continue;
			}
			try {
				method.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
			}
		}
		return event.isCanceled();
	}
}
