package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;

/**
 * The back stacks of the sections: by section, a list of stacks of entries, bottom first. Sections
 * are kept in ascending order.
 */
public final class BackStacks {
    public final Map stacks = new TreeMap();

    /** Pushes entry on the stack at index of section, making the stacks up to it as needed. */
    public void push(int section, int index, BackStackEntry entry) {
        List sectionStacks = (List) this.stacks.get(section);
        if (sectionStacks == null) {
            sectionStacks = new ArrayList();
            this.stacks.put(section, sectionStacks);
        }
        while (sectionStacks.size() <= index) {
            sectionStacks.add(new Stack());
        }
        ((Stack) sectionStacks.get(index)).push(entry);
    }
}
