package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text view the app's layouts use for chip and badge text. */
public class UnpluggedTextView extends TextView {

  public UnpluggedTextView(Context context) {
    super(context);
  }

  public UnpluggedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UnpluggedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
