/*
 * A set of experiment flag values: whether the feature it guards is enabled, whether the values
 * were loaded, and the flag values by flag id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlagValues {
    /** The state before any flag values are known: nothing enabled, nothing loaded. */
    public static final FlagValues DEFAULT = new FlagValues();

    public boolean enabled;
    public boolean loaded;
    public Object value;

    /** The native address of the flag bytes: each flag is the byte at its offset from it. */
    public long address;

    /** Flag values by flag id. */
    public final Map<Long, FlagValue> values = new HashMap<>();

    public FlagValues() {
    }
}
