/*
 * Carries the set of objects tied to one PlaybackControllerWrapper: the caches, buffer manager,
 * video id, policy, token manager and config bytes. It gives them value-based equals, hashCode and
 * toString across all eight fields. Two holders are equal when every field matches under
 * Objects.equals, and the hash mixes the same fields in the same order, so the two stay
 * consistent.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;

import java.util.Objects;

import unnamed.BufferedRangeCache;
import unnamed.CachedSegmentFetcher;
import unnamed.PlaybackPolicy;
import unnamed.AbstractCommandBuilder;

final class AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder extends AbstractCommandBuilder {
    public final BufferManagerImpl bufferManager;
    public final CachedSegmentFetcher offlineCache;
    public final BufferedRangeCache onlineCache;
    public final PlaybackPolicy poToken;
    /**
     * Arrays are compared and hashed with Objects.equals and Objects.hashCode, which use identity
     * for arrays. So two holders whose byte arrays have equal contents but are different instances
     * are not equal.
     */
    public final byte[] watchEndpointUstreamerConfig;
    public final PlatypusProofOfOriginTokenManager tokenManager;
    public final String videoId;
    public final PlaybackControllerWrapper wrapper;

    public AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder(PlaybackControllerWrapper playbackControllerWrapper, BufferedRangeCache bufferedRangeCache, CachedSegmentFetcher offlineMediaCache, BufferManagerImpl bufferManagerImpl, String str, PlaybackPolicy playbackPolicy, PlatypusProofOfOriginTokenManager platypusProofOfOriginTokenManager, byte[] config) {
        this.wrapper = playbackControllerWrapper;
        this.onlineCache = bufferedRangeCache;
        this.offlineCache = offlineMediaCache;
        this.bufferManager = bufferManagerImpl;
        this.videoId = str;
        this.poToken = playbackPolicy;
        this.tokenManager = platypusProofOfOriginTokenManager;
        this.watchEndpointUstreamerConfig = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder) {
            AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder = (AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder) obj;
            // A null field matches only null. Any type other than this holder, including null,
            // returns false.
            if (Objects.equals(this.wrapper, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.wrapper) && Objects.equals(this.onlineCache, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.onlineCache) && Objects.equals(this.offlineCache, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.offlineCache) && Objects.equals(this.bufferManager, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.bufferManager) && Objects.equals(this.videoId, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.videoId) && Objects.equals(this.poToken, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.poToken) && Objects.equals(this.tokenManager, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.tokenManager) && Objects.equals(this.watchEndpointUstreamerConfig, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.watchEndpointUstreamerConfig)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial over the fields in declaration order, with a null field
        // counted as 0. Reordering the fields changes every hash value.
        return (((((((((((((Objects.hashCode(this.wrapper) * 31) + Objects.hashCode(this.onlineCache)) * 31) + Objects.hashCode(this.offlineCache)) * 31) + Objects.hashCode(this.bufferManager)) * 31) + Objects.hashCode(this.videoId)) * 31) + Objects.hashCode(this.poToken)) * 31) + Objects.hashCode(this.tokenManager)) * 31) + Objects.hashCode(this.watchEndpointUstreamerConfig);
    }

    @Override
    public final String toString() {
        PlaybackControllerWrapper playbackControllerWrapper = this.wrapper;
        BufferedRangeCache bufferedRangeCache = this.onlineCache;
        CachedSegmentFetcher offlineMediaCache = this.offlineCache;
        BufferManagerImpl bufferManagerImpl = this.bufferManager;
        String str = this.videoId;
        PlaybackPolicy playbackPolicy = this.poToken;
        PlatypusProofOfOriginTokenManager platypusProofOfOriginTokenManager = this.tokenManager;
        byte[] config = this.watchEndpointUstreamerConfig;
        Object[] values = {playbackControllerWrapper, bufferedRangeCache, offlineMediaCache, bufferManagerImpl, str, playbackPolicy, platypusProofOfOriginTokenManager, config};
        // The names must stay in the same order and count as values, since index i pairs names[i]
        // with values[i]. The names for the caches differ from the field names.
        String[] names = "wrapper;platypusOnlineCache;platypusOfflineCache;bufferManager;videoId;poToken;tokenManager;watchEndpointUstreamerConfig".split(";");
        StringBuilder builder = new StringBuilder();
        builder.append(AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.class.getSimpleName());
        builder.append('[');
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            // Appending an Object uses its toString(). The byte array therefore prints as its type
            // and identity hash, not its contents.
            builder.append(values[i]);
            // The separator is skipped after the last pair, giving for example "...[wrapper=w,
            // platypusOnlineCache=null, ..., watchEndpointUstreamerConfig=[B@1a2b]".
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
