/*
 * The three flags of an account list section, resolved lazily: from the values the response gave
 * (applyValues), or, without values, loaded from the source. A flag stays null while unresolved;
 * an entry holds a flag when it has the boolean case (1).
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

public final class SectionFlags {
    public Boolean cachedFlagOne;
    public Boolean cachedFlagTwo;
    public Boolean cachedFlagThree;
    public FlagValueHolder values;
    /** Gives the FlagValueHolder of the section when the response gave none. */
    public Supplier source;

    public void applyValues(List entries) {
        cachedFlagOne = flagAt(entries, 0);
        cachedFlagTwo = flagAt(entries, 1);
        cachedFlagThree = flagAt(entries, 2);
    }

    public void loadFlags() {
        FlagValueHolder loaded = (FlagValueHolder) source.get();
        if (loaded != null) {
            values = loaded;
            applyValues(loaded.entries);
        }
    }

    private static Boolean flagAt(List entries, int index) {
        if (index >= entries.size()) {
            return null;
        }
        FlagValue value = (FlagValue) entries.get(index);
        return value != null && value.valueCase == 1 ? (Boolean) value.value : null;
    }
}
