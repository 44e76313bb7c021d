package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View child(FrameLayout root, int id) {
        View view = new View(context);
        view.setId(id);
        root.addView(view, new FrameLayout.LayoutParams(10, 10));
        return view;
    }

    @Test
    public void widthIsALayoutConstantOrADimensionResource() {
        FrameLayout root = new FrameLayout(context);
        View target = child(root, 7);
        new WidthBinder(7, ViewGroup.LayoutParams.MATCH_PARENT).apply(root);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, target.getLayoutParams().width);
        new WidthBinder(7, android.R.dimen.app_icon_size).apply(root);
        assertEquals(context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size),
                target.getLayoutParams().width);
    }

    @Test
    public void clickableAndEnabledReachTheirViews() {
        FrameLayout root = new FrameLayout(context);
        View item = child(root, 7);
        View action = child(root, R.id.action_button);
        new ClickableBinder(7, true).apply(root);
        new EnabledBinder(false).apply(root);
        assertTrue(item.isClickable());
        assertFalse(action.isEnabled());
        assertTrue(item.isEnabled());
    }
}
