package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BadgeMessage;
import unnamed.BadgeRowData;
import unnamed.TextBadge;
import unnamed.TextFormatter;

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

  /** Shows a badge row's badge: its formatted text (none while absent), and the view made visible. */
  public void bindBadge(BadgeRowData badge) {
    setText(TextFormatter.format(badge.text, null, null, null));
    setVisibility(View.VISIBLE);
  }

  /**
   * Shows a message in place of the badge: its formatted text, and the view made visible. Its style
   * number is not drawn differently: no file tells how the styles look.
   */
  public void bindMessage(BadgeMessage message) {
    setText(TextFormatter.format(message.text, null, null, null));
    setVisibility(View.VISIBLE);
  }
}
