package com.google.android.apps.youtube.unplugged.voice;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The pulsing button of the voice remote: pulseCircle, the circle behind it, is scaled with the
 * input level, and lastRms keeps the last level it was scaled for.
 */
public class VoiceRemotePulseView extends FrameLayout {
    public final View pulseCircle;
    public float lastRms;

    public VoiceRemotePulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x33FFFFFF);
        this.pulseCircle = new View(context);
        this.pulseCircle.setBackground(circle);
        addView(this.pulseCircle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
