/*
 * A plain map (hash-based, unordered), as TracerFactory keeps its schedule per tracer type.
 */
package unnamed;

import java.util.HashMap;

public final class SimpleMap extends HashMap {
}
