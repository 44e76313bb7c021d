package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * As a bottom sheet slides open, its container's bottom margin shrinks from the full margin toward
 * 0 in proportion; offsets are clamped to [0, 1], and a disabled callback leaves the margin.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetMarginCallbackTest {

    @Test
    public void theMarginShrinksAsTheSheetSlidesOpen() {
        View container = new View(RuntimeEnvironment.getApplication());
        container.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        SheetMarginCallback callback = new SheetMarginCallback(container);
        callback.maxMargin = 240;

        callback.onSlide(container, 0.25f);
        assertEquals(180, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin);
        callback.onSlide(container, -1f);
        assertEquals(240, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin);
        callback.onSlide(container, 2f);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin);

        callback.enabled = false;
        callback.onSlide(container, 0.5f);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin);
    }
}
