/*
 * An indexed cursor over a list of entries.
 */
package unnamed;

import java.util.List;

public final class EntryCursor extends IndexedCursor {
    public final List entries;

    public EntryCursor(List entries) {
        super(entries.size(), 0);
        this.entries = entries;
    }

    @Override
    protected Object get(int index) {
        return this.entries.get(index);
    }
}
