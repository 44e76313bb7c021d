/*
 * Finds the first format stream whose initialization metadata is already available from a
 * FormatInitSource. For each stream in list order, it builds a FormatId from the itag, mime type
 * and last-modified time, then asks the source. It stops at the first cached or loaded answer,
 * while a pending answer moves on to the next stream. When none resolve, the caller gets a result
 * whose fields are both null instead of a null reference.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

import unnamed.FormatInitSource;
import unnamed.FormatInitLoaded;
import unnamed.FormatInitCached;
import unnamed.FormatInitPending;
import unnamed.FormatInitResult;
import unnamed.NoWhenBranchException;
import unnamed.ModelList;
import unnamed.FormatIdBuilder;

public final class PlaybackControllerFormatInitMetadataHelper {

    /**
     * The class cannot be instantiated; it is used only through its static method.
     */
    private PlaybackControllerFormatInitMetadataHelper() {
    }

    /**
     * For example, with streams A, B and C where A is pending and B is cached, the result pairs B
     * with B's metadata and C is never queried.
     */
    public static final PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult fetchFormatInitMetadata(List formatStreamModelList, FormatInitSource formatInitSource) {
        PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult result;
        Iterator it = new ModelList(formatStreamModelList).items.iterator();
        while (true) {
            if (it.hasNext()) {
                FormatStreamModel formatStreamModel = (FormatStreamModel) it.next();
                FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass.FormatId.DEFAULT_INSTANCE.newBuilderForType();
                int itag = formatStreamModel.formatStream.itag;
                formatIdBuilder.ensureMutable();
                FormatIdOuterClass.FormatId idWithItag = (FormatIdOuterClass.FormatId) formatIdBuilder.instance();
                // Each field's has-bit is set beside its value: 1 for itag, 4 for mime type and 2
                // for last-modified time.
                idWithItag.b |= 1;
                idWithItag.c = itag;
                String mimeType = formatStreamModel.formatStream.mimeType;
                formatIdBuilder.ensureMutable();
                FormatIdOuterClass.FormatId idWithMimeType = (FormatIdOuterClass.FormatId) formatIdBuilder.instance();
                // Fails with NullPointerException on a null mime type before the builder is
                // changed.
                mimeType.getClass();
                idWithMimeType.b |= 4;
                idWithMimeType.e = mimeType;
                long lastModifiedMs = formatStreamModel.formatStream.lastModified;
                formatIdBuilder.ensureMutable();
                FormatIdOuterClass.FormatId idWithLastModified = (FormatIdOuterClass.FormatId) formatIdBuilder.instance();
                idWithLastModified.b |= 2;
                idWithLastModified.d = lastModifiedMs;
                FormatIdOuterClass.FormatId formatId = (FormatIdOuterClass.FormatId) formatIdBuilder.build();
                Objects.checkIndex(0, 4);
                formatId.getClass();
                FormatInitResult fetchResult = formatInitSource.fetch(formatId);
                // A pending answer yields null, which keeps the loop going; cached and loaded
                // answers are treated alike.
                if (fetchResult instanceof FormatInitPending) {
                    result = null;
                } else if (fetchResult instanceof FormatInitCached) {
                    result = new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(formatStreamModel, ((FormatInitCached) fetchResult).metadata);
                } else if (fetchResult instanceof FormatInitLoaded) {
                    result = new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(formatStreamModel, ((FormatInitLoaded) fetchResult).metadata);
                } else {
                    // Any other result subtype is unexpected and ends the search with an
                    // exception.
                    throw new NoWhenBranchException();
                }
                if (result != null) {
                    break;
                }
            } else {
                result = null;
                break;
            }
        }
        // Both an empty list and an all-pending list end here, so callers must check the fields,
        // not the reference.
        if (result == null) {
            return new PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(null, null);
        }
        return result;
    }
}
