/*
 * Lazily reads screen data for the captured Context through the reader and wraps the result in
 * CachedScreenData with the flag set to true.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.CachedScreenData;
import unnamed.ScreenDataReader;

public class ScreenData$1 extends Lazy {
    final /* synthetic */ Context val$context;
    final /* synthetic */ ScreenDataReader val$screenDataSource;

    public ScreenData$1(ScreenDataReader screenDataReader, Context context) {
        this.val$context = context;
        this.val$screenDataSource = screenDataReader;
    }

    @Override
    public final Object create() {
        // The reader runs only when the Lazy base calls create, not at construction, so it reads
        // the screen data as it is at that moment.
        return new CachedScreenData(this.val$screenDataSource.read(this.val$context), true);
    }
}
