/*
 * A source of a section's items (ItemListState is one).
 */
package unnamed;

import java.util.List;

public interface SectionSource {
    List getItems();
}
