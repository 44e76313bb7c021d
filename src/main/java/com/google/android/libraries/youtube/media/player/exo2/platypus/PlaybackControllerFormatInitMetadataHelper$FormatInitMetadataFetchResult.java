/*
 * Pairs a format stream with the initialization metadata fetched for it, as returned by
 * fetchFormatInitMetadata. Both fields null means no stream had metadata ready. Equality and
 * hashing compare both fields and accept nulls.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata;
    public final FormatStreamModel formatStream;

    /**
     * Either argument may be null; fetchFormatInitMetadata passes two nulls when nothing resolved.
     */
    public PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(FormatStreamModel formatStream, FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata) {
        this.formatStream = formatStream;
        this.formatInitMetadata = formatInitMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult) {
            PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult other = (PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult) obj;
            FormatStreamModel stream = this.formatStream;
            FormatStreamModel otherStream = other.formatStream;
            // Two nulls match, while a null on only one side makes the results unequal.
            if (stream == null ? otherStream == null : stream.equals(otherStream)) {
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = this.formatInitMetadata;
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata otherMetadata = other.formatInitMetadata;
                if (metadata == null ? otherMetadata == null : metadata.equals(otherMetadata)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FormatStreamModel stream = this.formatStream;
        int hashCode = stream == null ? 0 : stream.hashCode();
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = this.formatInitMetadata;
        // The stream's hash times 31 plus the metadata's hash, with a null counting as 0. For
        // example, hashes 2 and 3 give 65, and the all-null empty result hashes to 0.
        return (hashCode * 31) + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FormatInitMetadataFetchResult(formatStream=" + this.formatStream + ", formatInitMetadata=" + this.formatInitMetadata + ')';
    }
}
