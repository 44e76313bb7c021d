/*
 * Orders tracks so that a higher group() comes first, and within one group a higher rank() comes
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class TrackOrderComparator implements Comparator {
    public static final int compareTrackOrder(Track aTrack, Track bTrack) {
        int k;
        int l;
        if (bTrack.group() == aTrack.group()) {
            k = bTrack.rank();
            l = aTrack.rank();
        } else {
            k = bTrack.group();
            l = aTrack.group();
        }
        // Example: a in group 1 with rank 3 and b in group 1 with rank 5 give 5 - 3 = 2, so a
        // sorts after b.
        return k - l;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        Track aTrack = (Track)object0;
        Track bTrack = (Track)object1;
        return compareTrackOrder(aTrack, bTrack);
    }
}
