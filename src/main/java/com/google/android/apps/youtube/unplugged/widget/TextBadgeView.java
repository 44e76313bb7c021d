package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TextBadge;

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

  /** Shows the badge: its text, and the view made visible. */
  public void setBadge(TextBadge badge) {
    setText(badge.text);
    setVisibility(View.VISIBLE);
  }
}
