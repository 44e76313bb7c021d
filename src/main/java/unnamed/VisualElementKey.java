/*
 * The key a visual element is cached under by ScreenInteractionLogger: the object it was logged
 * for, its visual element type and its index (-1 when it has none). Keys with equal sources,
 * types and indexes are equal.
 */
package unnamed;

import java.util.Objects;

public final class VisualElementKey {
    public final Object source;
    public final int veType;
    public final int index;

    public VisualElementKey(Object source, int veType, int index) {
        this.source = source;
        this.veType = veType;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VisualElementKey)) {
            return false;
        }
        VisualElementKey key = (VisualElementKey) other;
        return Objects.equals(source, key.source) && veType == key.veType && index == key.index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, veType, index);
    }
}
