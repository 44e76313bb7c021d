package com.google.android.libraries.youtube.media.cache.internal;

/**
 * A lambda of the media cache tracker that MediaCacheFactory2 hands to each MediaCacheManager it
 * builds, as its last argument. It captures nothing; what it does is in no file, and nothing calls
 * it.
 */
public final class CacheTrackerImpl$$ExternalSyntheticLambda2 {
}
