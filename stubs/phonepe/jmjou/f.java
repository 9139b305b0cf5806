package jmjou;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the PhonePe SDK's object factory under this short name: d(type) gives the one object of a type. */
public class f {
    private final Map<Class<?>, Object> objects = new HashMap<>();

    public synchronized <T> T d(Class<T> type) {
        Object object = objects.get(type);
        if (object == null) {
            try {
                object = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + type.getName(), e);
            }
            objects.put(type, object);
        }
        return type.cast(object);
    }
}
