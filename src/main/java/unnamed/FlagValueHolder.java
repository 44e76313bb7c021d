/*
 * The flag values of a section as the response gives them: entries are FlagValue, the section's
 * first, second and third flags in that order.
 */
package unnamed;

import java.util.List;

public final class FlagValueHolder {
    public final List entries;

    public FlagValueHolder(List entries) {
        this.entries = entries;
    }
}
