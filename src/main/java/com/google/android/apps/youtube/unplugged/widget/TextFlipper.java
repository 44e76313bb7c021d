/*
 * A flipper of texts: it shows its items one at a time and, with more than one, flips to the next
 * at the ViewFlipper's interval. showNext shows the item after the current one (the first after
 * setItems), in the text view it flips to.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.Collections;
import java.util.List;

public class TextFlipper extends ViewFlipper {
    public List items = Collections.emptyList();
    private int index = -1;

    public TextFlipper(Context context) {
        this(context, null);
    }

    public TextFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TextView(context));
        addView(new TextView(context));
    }

    public void setItems(List items) {
        this.items = items;
        this.index = -1;
        showNext();
        if (items.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    @Override
    public void showNext() {
        if (items.isEmpty()) {
            return;
        }
        index = (index + 1) % items.size();
        TextView next = (TextView) getChildAt((getDisplayedChild() + 1) % getChildCount());
        next.setText((CharSequence) items.get(index));
        super.showNext();
    }
}
