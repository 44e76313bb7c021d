/*
 * The elements an adapter item shows, in order (for a section, its items): one entry of the
 * adapter's layout.
 */
package unnamed;

import java.util.ArrayList;

public final class ElementList extends ArrayList {
}
