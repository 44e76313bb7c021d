package unnamed;

import java.util.Set;

/**
 * 
 */
public class SegmentCache {

    public Object get(String arg0) {
        return null;
    }

    public Object lookup(Set arg0, String arg1, boolean arg2) {
        return null;
    }
}

