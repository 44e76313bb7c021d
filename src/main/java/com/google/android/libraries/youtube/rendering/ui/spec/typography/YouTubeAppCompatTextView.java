package com.google.android.libraries.youtube.rendering.ui.spec.typography;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.TypefaceApplier;

/**
 * The app's AppCompat text view that takes its typography from the typography applier (the
 * password modal's title, subtitle, body, footer and error lines). d is the applier of its
 * typeface, made by TypographyStyleApplier on first use and reused after (the name its users read).
 */
public class YouTubeAppCompatTextView extends AppCompatTextView {
    public TypefaceApplier d;

    public YouTubeAppCompatTextView(Context context) {
        super(context);
    }

    public YouTubeAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
