package rmqfk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the PhonePe SDK's analytics event under this short name: b(value, key) adds a field. */
public class p {
    public final String name;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public p(String name) {
        this.name = name;
    }

    public p b(Object value, String key) {
        fields.put(key, value);
        return this;
    }
}
