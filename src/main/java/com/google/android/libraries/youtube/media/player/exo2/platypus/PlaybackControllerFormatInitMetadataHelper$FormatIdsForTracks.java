/*
 * Holds the chosen video and audio format streams together with the initialization metadata of
 * each, and compares instances by value across all four fields. Any field may be null, and equals,
 * hashCode and toString all handle that.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFmtInit;
    public final FormatStreamModel audioFormat;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFmtInit;
    public final FormatStreamModel videoFormat;

    /**
     * Arguments are stored exactly as passed, with no null checks.
     */
    public PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks(FormatStreamModel videoFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFmtInit, FormatStreamModel audioFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFmtInit) {
        this.videoFormat = videoFormat;
        this.videoFmtInit = videoFmtInit;
        this.audioFormat = audioFormat;
        this.audioFmtInit = audioFmtInit;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be this type and
        // match field by field, where two nulls count as equal.
        if (this != obj) {
            if (obj instanceof PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks) {
                PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks other = (PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks) obj;
                if (this.videoFormat != null ? this.videoFormat.equals(other.videoFormat) : other.videoFormat == null) {
                    if (this.videoFmtInit != null ? this.videoFmtInit.equals(other.videoFmtInit) : other.videoFmtInit == null) {
                        if (this.audioFormat != null ? this.audioFormat.equals(other.audioFormat) : other.audioFormat == null) {
                            if (this.audioFmtInit != null ? this.audioFmtInit.equals(other.audioFmtInit) : other.audioFmtInit == null) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FormatStreamModel video = this.videoFormat;
        // Folds the four fields in declaration order with a factor of 31, a null adding 0. For
        // example, with only videoFormat set and hashing to 1, the result is ((1*31)*31)*31 =
        // 29791; with only audioFmtInit set and hashing to 5, it is 5.
        int hashCode = (video == null ? 0 : video.hashCode()) * 31;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoInit = this.videoFmtInit;
        int hashCode2 = (hashCode + (videoInit == null ? 0 : videoInit.hashCode())) * 31;
        FormatStreamModel audio = this.audioFormat;
        int hashCode3 = (hashCode2 + (audio == null ? 0 : audio.hashCode())) * 31;
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioInit = this.audioFmtInit;
        return hashCode3 + (audioInit != null ? audioInit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all four fields in constructor order.
        return "FormatIdsForTracks(videoFormat=" + this.videoFormat + ", videoFmtInit=" + this.videoFmtInit + ", audioFormat=" + this.audioFormat + ", audioFmtInit=" + this.audioFmtInit + ')';
    }
}
