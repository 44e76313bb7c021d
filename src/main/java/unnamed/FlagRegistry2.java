/*
 * The registry of the config flags: every ConfigFlag made through register() is listed in flags,
 * so that a refresh can read them all.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry2 {
    public static final List flags = new CopyOnWriteArrayList();

    private FlagRegistry2() {
    }

    public static ConfigFlag register(String flagName, Object defaultValue, ValueSupplier supplier) {
        ConfigFlag flag = new ConfigFlag(flagName, defaultValue, supplier);
        flags.add(flag);
        return flag;
    }
}
