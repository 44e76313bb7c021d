package unnamed;

import androidx.collection.ArrayMap;

/**
 * The array-backed map of androidx.collection under its shrunk name.
 */
public class aim extends ArrayMap {
}
