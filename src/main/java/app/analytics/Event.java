package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event: named properties, collected by an EventBuilder subclass such as PageEvent.
 */
public class Event {

    public static class EventBuilder {
        // Insertion order is kept, so the fields are reported in the order they were set.
        public final Map<String, String> properties = new LinkedHashMap<>();

        public EventBuilder setProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        /**
         * A null map adds nothing; later values replace earlier ones of the same key.
         */
        public EventBuilder setProperties(Map<String, String> properties) {
            if (properties != null) {
                this.properties.putAll(properties);
            }
            return this;
        }
    }
}
