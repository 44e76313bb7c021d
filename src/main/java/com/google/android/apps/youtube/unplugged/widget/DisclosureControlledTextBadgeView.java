/*
 * Text badge that listens for disclosure changes and fades its alpha to 1 when the disclosure
 * expands and to 0 when it collapses.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DisclosureListener;

/** A TextBadgeView that fades in or out as a disclosure is expanded or collapsed. */
public class DisclosureControlledTextBadgeView extends TextBadgeView implements DisclosureListener {
  public DisclosureControlledTextBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DisclosureControlledTextBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DisclosureControlledTextBadgeView(Context context) {
    super(context);
  }

  @Override
  public final void onDisclosureChanged(boolean disclosureExpanded) {
    float badgeTargetAlpha = disclosureExpanded ? 1f : 0f;
    // Uses the animator's default duration and changes only alpha, so a collapsed badge stays laid
    // out but invisible.
    animate().alpha(badgeTargetAlpha).start();
  }
}
