/*
 * Runnable that moves every entry of the holder's pendingMetadata into a fresh list while holding
 * that list's lock, then passes the batch to notifyEmbeddedMetadata outside the lock. It does
 * nothing when no metadata is queued.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.ArrayList;
import java.util.List;

public final class SampleHolder$$ExternalSyntheticLambda0 implements Runnable {
    public final SampleHolder holder;

    public SampleHolder$$ExternalSyntheticLambda0(SampleHolder sampleHolder) {
        this.holder = sampleHolder;
    }

    @Override
    public final void run() {
        ArrayList arrayList = new ArrayList();
        SampleHolder sampleHolder = this.holder;
        List list = sampleHolder.pendingMetadata;
        synchronized (list) {
            if (list.isEmpty()) {
                return;
            }
            arrayList.addAll(list);
            list.clear();
        }
        sampleHolder.notifyEmbeddedMetadata(arrayList);
    }
}
