package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One logging scope: whether it logs by default, the shared overrides, its id and its name. An
 * override for its id wins over the default.
 */
public final class LoggingScope {
    public final boolean enabledByDefault;
    public final ConcurrentHashMap overrides;
    public final int id;
    public final String name;

    public LoggingScope(boolean enabledByDefault, ConcurrentHashMap overrides, int id, String name) {
        this.enabledByDefault = enabledByDefault;
        this.overrides = overrides;
        this.id = id;
        this.name = name;
    }

    public boolean isEnabled() {
        Object override = this.overrides.get(this.id);
        return override instanceof Boolean ? (Boolean) override : this.enabledByDefault;
    }
}
