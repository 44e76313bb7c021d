package com.google.android.apps.youtube.unplugged.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pulsing button of the voice remote.
 */
public class VoiceRemotePulseView extends View {
    public VoiceRemotePulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
