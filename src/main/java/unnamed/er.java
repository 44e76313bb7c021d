package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store of a fragment manager's fragments (the shrunk name of androidx.fragment's
 * FragmentStore): the fragments by tag.
 */
public final class er {
    public final Map fragments = new LinkedHashMap();

    /** Adds fragment under tag. */
    public void a(String tag, cs fragment) {
        this.fragments.put(tag, fragment);
    }

    /** The fragment added under tag, or null. */
    public cs b(String tag) {
        return (cs) this.fragments.get(tag);
    }
}
