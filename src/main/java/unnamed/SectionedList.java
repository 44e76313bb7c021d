/*
 * A list made of sections, one after another: size is the count of all their items, and
 * sectionAt(index) the section that holds the item at that index of the whole list (null outside
 * it). add appends a section of the given items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SectionedList {
    private final List<Section> sections = new ArrayList<>();
    private int size;

    public void add(List items) {
        this.sections.add(new Section(items, this.size));
        this.size += items.size();
    }

    public int size() {
        return this.size;
    }

    public Section sectionAt(int index) {
        for (Section section : this.sections) {
            if (index >= section.offset && index < section.offset + section.items.size()) {
                return section;
            }
        }
        return null;
    }
}
