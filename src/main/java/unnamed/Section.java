/*
 * One section of a sectioned list: its items and the index of its first item in the whole list.
 */
package unnamed;

import java.util.List;

public final class Section {
    public final List items;
    public final int offset;

    public Section(List items, int offset) {
        this.items = items;
        this.offset = offset;
    }
}
