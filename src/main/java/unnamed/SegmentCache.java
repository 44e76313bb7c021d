package unnamed;

/**
 * 
 */
public class SegmentCache {

    public SegmentMap get(String arg0) {
        return null;
    }

    public SegmentMap lookup(Set arg0, String arg1, boolean arg2) {
        return null;
    }
}

