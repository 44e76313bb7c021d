package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The experiment flags of a config: values maps each flag id (a Long) to its ConfigValue.
 * DEFAULT is the empty map that stands for a missing one.
 */
public class ConfigMap {
    public static final ConfigMap DEFAULT = new ConfigMap();
    public static final ConfigMap DEFAULT_INSTANCE = DEFAULT;
    public static final ConfigMap defaultInstance = DEFAULT;

    public Map values = Collections.emptyMap();

    public static ConfigMap defaultInstance() {
        return DEFAULT;
    }

    public final Map valuesMap() {
        return Collections.unmodifiableMap(this.values);
    }

    public final Map rawValues() {
        return this.values;
    }
}
