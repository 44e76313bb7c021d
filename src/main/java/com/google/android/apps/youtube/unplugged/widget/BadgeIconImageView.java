/*
 * The icon view of a badge row: bindIcon shows the badge's icon while it names an icon type (the
 * view hidden for none, UNKNOWN). No art of the icon types is in the tree, so each icon shows as
 * a plain placeholder dot in the badge colour (chosen).
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.BadgeIcon;

public class BadgeIconImageView extends ImageView {
  public BadgeIconImageView(Context context) {
    super(context);
  }

  public BadgeIconImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindIcon(BadgeIcon icon) {
    if (icon.iconType == 0) {
      setImageDrawable(null);
      setVisibility(View.GONE);
      return;
    }
    GradientDrawable dot = new GradientDrawable();
    dot.setShape(GradientDrawable.OVAL);
    dot.setColor(0xFFE53935);
    setImageDrawable(dot);
    setVisibility(View.VISIBLE);
  }
}
