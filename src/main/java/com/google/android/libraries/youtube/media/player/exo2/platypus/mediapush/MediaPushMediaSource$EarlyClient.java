/*
 * Sample-read and flush calls are wrapped as Consumers. MediaPushMediaSource.prepareSource later
 * sets client under this object's lock, replays pendingCallbacks in list order and then clears the
 * list.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.ArrayList;
import java.util.List;

import java.util.function.Consumer;
import androidx.media3.common.Format;
import unnamed.TrackType;

// Queues client callbacks until the real client is attached.
final class MediaPushMediaSource$EarlyClient implements MediaPushMediaSource$Client {
    public final List pendingCallbacks = new ArrayList<>();
    public volatile MediaPushMediaSource$Client client = null;

    /**
     * Checks the volatile client twice. The unlocked read skips the lock once a client exists. The
     * recheck under the lock means nothing is queued after prepareSource has set the client.
     */
    public final void dispatchOrQueue(Consumer action) {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    pendingCallbacks.add(action);
                    return;
                }
            }
        }
        action.accept(client);
    }

    @Override
    public final void onSampleRead(TrackType trackType, Format format, long sampleTimeUs, String id) {
        dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onSampleRead(trackType, format, sampleTimeUs, id));
    }

    @Override
    public final void onFlush() {
        dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onFlush());
    }

    @Override
    public final void onPositionRange(long newPositionUs, long previousPositionUs) {
        throw null;
    }
}
