/*
 * A list made of sections, one after another: entries are the sections' item lists in order, size
 * is the count of all their items, and sectionAt(index) the section that holds the item at that
 * index of the whole list (null outside it). A section's place is worked out when asked, so a
 * section whose items grow moves the ones after it. add appends a section of the given items,
 * insert puts one at an index of the entries; indexOf and positionOf find a section by its item
 * list (the same list, -1 if absent): its index among the entries and the index of its first item
 * in the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SectionedList {
    public final List<List> entries = new ArrayList<>();

    public void add(List items) {
        this.entries.add(items);
    }

    public void insert(int index, List items) {
        this.entries.add(index, items);
    }

    public int size() {
        int size = 0;
        for (List items : this.entries) {
            size += items.size();
        }
        return size;
    }

    public Section sectionAt(int index) {
        int offset = 0;
        for (List items : this.entries) {
            if (index >= offset && index < offset + items.size()) {
                return new Section(items, offset);
            }
            offset += items.size();
        }
        return null;
    }

    public int indexOf(List items) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.get(i) == items) {
                return i;
            }
        }
        return -1;
    }

    public int positionOf(List items) {
        int offset = 0;
        for (List entry : this.entries) {
            if (entry == items) {
                return offset;
            }
            offset += entry.size();
        }
        return -1;
    }
}
