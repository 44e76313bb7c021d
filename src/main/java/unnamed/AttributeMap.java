package unnamed;

import androidx.collection.ArrayMap;

/**
 * The attributes of a trace context, by key: an ArrayMap under the name the splash activity gives
 * it.
 */
public final class AttributeMap extends ArrayMap {
}
