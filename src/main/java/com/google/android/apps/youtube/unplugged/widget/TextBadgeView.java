package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view that shows a text badge.
 */
public class TextBadgeView extends UnpluggedTextView {
  public TextBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextBadgeView(Context context) {
    super(context);
  }
}
