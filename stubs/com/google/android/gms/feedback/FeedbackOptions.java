/*
 * Stands for Play services' feedback options (play-services-feedback, not published): one feedback
 * report as the app builds it with FeedbackOptionsBuilder: its screenshot (null when none), its
 * product-specific data and the flag the builder's b sets.
 */
package com.google.android.gms.feedback;

import android.graphics.Bitmap;

public final class FeedbackOptions {
    public final Bitmap screenshot;
    public final Object psd;
    public final boolean flag;

    public FeedbackOptions(Bitmap screenshot, Object psd, boolean flag) {
        this.screenshot = screenshot;
        this.psd = psd;
        this.flag = flag;
    }
}
