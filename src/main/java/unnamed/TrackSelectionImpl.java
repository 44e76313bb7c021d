/*
 * An adaptive track selection over the tracks of a group that match the playback's formats. Its
 * policy picks the track at creation and again at the first update; with periodic reevaluation
 * on, again each time intervalMs has passed since the last pick. A player message sent to it (the
 * track selector's sendMessage) makes the next update pick again. Its data is the selection
 * request it was made for.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class TrackSelectionImpl extends BaseTrackSelection implements PlayerMessage.Target {
    public final SelectionPolicy policy;
    public final SelectionRequest request;
    public final boolean periodic;
    public final long intervalMs;
    private volatile int selectedIndex;
    private volatile int reason = C.SELECTION_REASON_INITIAL;
    /** When the policy picked last; TIME_UNSET makes the next update pick. */
    private volatile long lastPickMs = C.TIME_UNSET;

    public TrackSelectionImpl(SelectionPolicy policy, TrackGroup group, SelectionRequest request, boolean periodic,
            long intervalMs, int[] tracks) {
        super(group, tracks);
        this.policy = policy;
        this.request = request;
        this.periodic = periodic;
        this.intervalMs = intervalMs;
        this.selectedIndex = policy.selectIndex(this);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    public Object getSelectionData() {
        return request;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        long now = policy.nowMs();
        if (lastPickMs != C.TIME_UNSET && (!periodic || now - lastPickMs < intervalMs)) {
            return;
        }
        int index = policy.selectIndex(this);
        if (index != selectedIndex) {
            selectedIndex = index;
            reason = C.SELECTION_REASON_ADAPTIVE;
        }
        lastPickMs = now;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        lastPickMs = C.TIME_UNSET;
    }
}
