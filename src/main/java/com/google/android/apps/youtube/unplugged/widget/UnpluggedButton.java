package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import unnamed.ButtonRenderer;
import unnamed.ImpressionEvent;
import unnamed.InteractionLogger;

/**
 * The app's button that a ButtonRenderer can be bound to. bindRenderer takes the renderer's
 * enabled state and, when the renderer carries tracking params (presence bit 0x200000) and a
 * logger is given, logs the button's impression; the callers set its text and click listener.
 */
public class UnpluggedButton extends YouTubeButton {
  public ButtonRenderer renderer;

  public UnpluggedButton(Context context) {
    super(context);
  }

  public UnpluggedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindRenderer(ButtonRenderer renderer, InteractionLogger interactionLogger) {
    this.renderer = renderer;
    setEnabled(!renderer.disabled);
    if (interactionLogger != null && (renderer.bitField0_ & 0x200000) != 0) {
      interactionLogger.logImpression(new ImpressionEvent(renderer.trackingParams, null), null);
    }
  }
}
