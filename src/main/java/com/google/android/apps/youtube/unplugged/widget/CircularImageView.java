/*
 * Image view that shows bitmaps cropped to circles, with an optional overlay drawable on top and
 * an optional filled circle behind. setImageDrawable searches the given drawable, including nested
 * LayerDrawable layers, for the first BitmapDrawable and wraps its bitmap in
 * CircularBitmapDrawable. Drawables without a bitmap pass through unchanged. setImageResource goes
 * through the same path, and setBackgroundColor paints a circle in onDraw instead of setting a
 * rectangular background.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import unnamed.AttrGroups;
import unnamed.CircularBitmapDrawable;

public class CircularImageView extends ExpandedTouchImageView {
  // Color.WHITE (-1) is the initial value; backgroundColorSet marks whether a color has been set.
  private int backgroundColor = Color.WHITE;
  private boolean backgroundColorSet = false;
  private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Depth-first search: layers are checked in index order, and each nested LayerDrawable is
   * searched before later layers. So a bitmap inside layer 0's sublayer wins over one in layer 1.
   * Returns null when none is found.
   */
  private final BitmapDrawable getBitmapDrawableSource(Drawable drawable) {
    if (drawable instanceof LayerDrawable) {
      LayerDrawable layerDrawable = (LayerDrawable) drawable;
      for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
        BitmapDrawable sourceDrawable = getBitmapDrawableSource(layerDrawable.getDrawable(i));
        if (sourceDrawable != null) {
          return sourceDrawable;
        }
      }
    } else if (drawable instanceof BitmapDrawable){
      return (BitmapDrawable) drawable;
    }

    return null;
  }

  private Drawable overlayDrawable;

  public CircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(
          attrs, AttrGroups.attrs2130970210, 0, 0);
      try {
        // Optional overlay from attributes; null when unset.
        overlayDrawable = a.getDrawable(0);
      } finally {
        a.recycle();
      }
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Drawn only after setBackgroundColor has been called, and before super so the image lies over
    // it.
    if (backgroundColorSet) {
      // The circle is centred at (width/2, width/2) with radius width/2; a 100-pixel-wide view
      // gets radius 50 centred at (50, 50).
      int radius = getWidth() / 2;
      canvas.drawCircle(radius, radius, radius, circlePaint);
    }
    super.onDraw(canvas);
  }

  @Override
  public final void setBackgroundColor(int color) {
    backgroundColor = color;
    backgroundColorSet = true;
    circlePaint.setColor(color);
    invalidate();
  }

  @Override
  public final void setImageDrawable(Drawable drawable) {
    Drawable src;
    if (drawable == null) {
      super.setImageDrawable(null);
    } else {
      BitmapDrawable sourceDrawable = getBitmapDrawableSource(drawable);
      // A BitmapDrawable with no bitmap falls through to the unchanged drawable.
      if (sourceDrawable != null && sourceDrawable.getBitmap() != null) {
        src = new CircularBitmapDrawable(sourceDrawable.getBitmap());

        if (overlayDrawable != null) {
          // Stacks the overlay above the circular bitmap.
          src = new LayerDrawable(new Drawable[] {src, overlayDrawable});
        }
        super.setImageDrawable(src);
      } else {
        super.setImageDrawable(drawable);
      }
    }
  }

  @Override
  public final void setImageResource(int resId) {
    setImageDrawable(getResources().getDrawable(resId));
  }
}
