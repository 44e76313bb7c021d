package com.google.android.apps.youtube.unplugged.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.R;

/**
 * A horizontal progress bar: progress of max is drawn as the filled part of the track, in the
 * brand color over the outline color. Callers set max and progress and call refresh, which keeps
 * progress within 0..max and redraws.
 */
public class UnpluggedProgressBar extends View {
  public int max = 100;
  public int progress;
  private final Paint trackPaint = new Paint();
  private final Paint progressPaint = new Paint();

  public UnpluggedProgressBar(Context context) {
    this(context, null);
  }

  public UnpluggedProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    trackPaint.setColor(context.getColor(R.color.outline));
    progressPaint.setColor(context.getColor(R.color.brand));
  }

  public void refresh() {
    progress = Math.max(0, Math.min(progress, max));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    canvas.drawRect(0, 0, width, height, trackPaint);
    if (max > 0) {
      canvas.drawRect(0, 0, width * (float) progress / max, height, progressPaint);
    }
  }
}
