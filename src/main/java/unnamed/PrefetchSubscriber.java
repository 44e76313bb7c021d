/*
 * Takes the response at the end of a prefetch's chain (its listener already has it, through
 * SuccessNotifier): the QoE session opened for the prefetch, if any, is started now that the
 * playback (nonce, descriptor) has its response; RetryOnError releases it when the chain ends.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PrefetchSubscriber implements Scheduler2 {
    public final QoeStatsSession session;
    public final String playbackNonce;
    public final PlaybackStartDescriptor descriptor;
    public final PlayerResponseListener listener;

    public PrefetchSubscriber(QoeStatsSession session, String playbackNonce,
            PlaybackStartDescriptor descriptor, PlayerResponseListener listener) {
        this.session = session;
        this.playbackNonce = playbackNonce;
        this.descriptor = descriptor;
        this.listener = listener;
    }

    @Override
    public void accept(Object response) {
        QoeStatsSession session = this.session;
        if (session != null) {
            session.start();
        }
    }
}
