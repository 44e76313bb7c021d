/*
 * The app's toolbar: a title and a close button in a row. mode says what it shows (applyMode puts it
 * into effect): the title for SETTINGS, only the close button for CLOSE_BUTTON_ONLY, nothing for
 * HIDDEN; colorScheme, when set, colours it; closeListener is run when the close button is clicked.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorScheme;
import unnamed.ToolbarMode;

public class UnpluggedToolbar extends LinearLayout {
  public ColorScheme colorScheme;
  public ToolbarMode mode = ToolbarMode.SETTINGS;
  public View.OnClickListener closeListener;
  private final TextView titleView;
  private final Button closeButton;

  public UnpluggedToolbar(Context context) {
    this(context, null);
  }

  public UnpluggedToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    closeButton = new Button(context);
    closeButton.setText("Close");
    closeButton.setOnClickListener(v -> {
      if (closeListener != null) {
        closeListener.onClick(v);
      }
    });
    titleView = new TextView(context);
    addView(closeButton);
    addView(titleView);
  }

  public void setTitleText(CharSequence title) {
    titleView.setText(title);
  }

  public void applyMode() {
    if (colorScheme != null) {
      setBackgroundColor(colorScheme.backgroundColor);
      titleView.setTextColor(colorScheme.foregroundColor);
      closeButton.setTextColor(colorScheme.foregroundColor);
    }
    setVisibility(mode == ToolbarMode.HIDDEN ? GONE : VISIBLE);
    titleView.setVisibility(mode == ToolbarMode.SETTINGS ? VISIBLE : GONE);
    closeButton.setVisibility(mode == ToolbarMode.CLOSE_BUTTON_ONLY ? VISIBLE : GONE);
  }
}
