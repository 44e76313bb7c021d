/*
 * The lazily loaded holder of the player service's request history cache: PlayerRequestLoader
 * reads c only to load it. c is the number of requests the history keeps; no file shows a kept
 * request, so it keeps none (0).
 */
package com.google.android.libraries.youtube.player.net;

public final class PlayerService$LazyRequestHistoryCache {
    public static final int c = 0;

    private PlayerService$LazyRequestHistoryCache() {
    }
}
