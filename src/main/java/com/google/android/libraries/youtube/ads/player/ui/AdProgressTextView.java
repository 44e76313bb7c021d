/*
 * The text view of an ad's progress line (ReviewAdPresenter shows its text on it), with the
 * in-stream view that keeps whether the line's icon is shown.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AdsInStreamView;

public class AdProgressTextView extends TextView {
    public final AdsInStreamView inStreamView = new AdsInStreamView(this);

    public AdProgressTextView(Context context) {
        super(context);
    }

    public AdProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
