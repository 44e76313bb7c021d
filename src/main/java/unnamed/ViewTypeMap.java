/*
 * The view types of a section's items by key (TreeAdapterConfig); ComponentHosts starts it empty.
 */
package unnamed;

import java.util.HashMap;

public final class ViewTypeMap extends HashMap {
}
