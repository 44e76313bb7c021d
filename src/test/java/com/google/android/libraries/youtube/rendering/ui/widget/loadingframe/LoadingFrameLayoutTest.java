package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingFrameLayoutTest {

    @Test
    public void eachStateShowsOnlyItsOwnView() {
        LoadingFrameLayout frame = new LoadingFrameLayout(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_2,
                android.R.layout.simple_list_item_checked);
        View content = new View(frame.getContext());
        frame.addView(content);

        frame.setState(1); // loading
        View loading = frame.getChildAt(1);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        frame.setState(3); // empty
        View empty = frame.getChildAt(2);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(android.R.id.text1, empty.getId());

        frame.setState(4); // error
        View error = frame.getChildAt(3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());

        frame.setState(2); // content
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(4, frame.getChildCount()); // each state view is built once
        frame.setState(1);
        assertEquals(4, frame.getChildCount());
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
