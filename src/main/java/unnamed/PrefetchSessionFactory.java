/*
 * What the prefetches of a player run with (PlaybackPrefetcherFactory hands one to each
 * VideoPrefetchTask): the experiment values their flags and retry config are read from, the
 * prefetch flag, the random source of playback nonces, the cache context whose experiment holder
 * says whether a QoE session is opened, the QoE client that opens it and the fetcher of player
 * responses. NO_OP is the listener of a prefetch without a cache task: it takes the response and
 * each state and does nothing with them.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PrefetchSessionFactory {
    public static final PlayerResponseListener NO_OP = new PlayerResponseListener() {
        @Override
        public void onPlayerResponse(PlayerResponseModel response) {
        }

        @Override
        public void onStateChanged(int state) {
        }
    };

    public final ExperimentValues experimentValues;
    public final boolean prefetchFlag;
    public final RandomSource randomSource;
    public final CacheContext experimentHolder;
    public final QoeStatsClient qoeFactory;
    public final PlayerResponseFetcher offlineRequester;

    public PrefetchSessionFactory(ExperimentValues experimentValues, boolean prefetchFlag,
            RandomSource randomSource, CacheContext experimentHolder, QoeStatsClient qoeFactory,
            PlayerResponseFetcher offlineRequester) {
        this.experimentValues = experimentValues;
        this.prefetchFlag = prefetchFlag;
        this.randomSource = randomSource;
        this.experimentHolder = experimentHolder;
        this.qoeFactory = qoeFactory;
        this.offlineRequester = offlineRequester;
    }
}
