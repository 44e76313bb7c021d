/*
 * Holds a lazily created pair, guarded by lock, whose second value is the track list. getTracks
 * returns the current pair's list. The first time, it creates a pair with a null first value and
 * an empty list. collectTracks reads that list under the same lock.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TrackListHolder {
    public final String trackId;
    /**
     * Guards pair. Java monitors are reentrant, so getTracks can call initEmptyPair, and
     * collectTracks can call getTracks, while holding it.
     */
    public final Object lock;
    public Pair pair;

    public TrackListHolder(TrackStore trackStore, String trackId) {
        this.lock = new Object();
        // A null track store fails here with NullPointerException; the store itself is not kept.
        trackStore.getClass();
        this.trackId = trackId;
    }

    /**
     * Sets {@link #pair} to a pair with no first value and an empty list.
     *
     * @return the newly set pair
     */
    protected Pair initEmptyPair() {
        List tracks = Collections.emptyList();
        Pair pair;
        synchronized(this.lock) {
            "PPSV".equals(this.trackId);
            TextUtils.isEmpty(this.trackId);
            pair = this.pair = new Pair((Object) null, tracks);
        }

        return pair;
    }

    public final List getTracks() {
        Pair pair;
        synchronized(this.lock) {
            pair = this.pair;
            if (pair == null) {
                pair = this.initEmptyPair();
            }
        }

        // With a pair just created by initEmptyPair, this is an immutable empty list.
        return (List) pair.second;
    }

    public final List collectTracks() {
        ArrayList tracks;
        synchronized(this.lock) {
            tracks = new ArrayList();
            Iterator iterator = this.getTracks().iterator();

            if (iterator.hasNext()) {
                TrackEntry track = (TrackEntry) iterator.next();
                throw null;
            }
        }

        return tracks;
    }
}
