package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The base of the app's buttons: the layouts and dialogs find them by id and give them their
 * text, visibility, tags and click listeners, as to any Button.
 */
public class YouTubeButton extends Button {
    public YouTubeButton(Context context) {
        super(context);
    }

    public YouTubeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
