/*
 * A list fragment's child known by its name, which the two-pane header shows as its title when it
 * is selected (null or empty: the list's fallback title). SectionInserter's NamedItem, a section
 * adapter item with an id, is another thing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class NamedItem extends Fragment {
    public String name;
}
