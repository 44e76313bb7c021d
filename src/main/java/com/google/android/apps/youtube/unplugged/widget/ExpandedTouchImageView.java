package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

/**
 * Image view whose touch area is grown to the minimum touch target (48 dp a side) when it is drawn
 * smaller, through a TouchDelegate on its parent.
 */
public class ExpandedTouchImageView extends ImageView {

  public ExpandedTouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (!(getParent() instanceof View)) {
      return;
    }
    int minTarget = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 48f, getResources().getDisplayMetrics());
    Rect area = new Rect(left, top, right, bottom);
    // Each side grows by half the shortfall, so the view stays centred in its touch area.
    int growX = Math.max(0, minTarget - area.width()) / 2;
    int growY = Math.max(0, minTarget - area.height()) / 2;
    area.inset(-growX, -growY);
    ((View) getParent()).setTouchDelegate(new TouchDelegate(area, this));
  }
}
