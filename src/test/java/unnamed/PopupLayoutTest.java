package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PopupLayoutTest {
    @Test
    public void placesThePopupBelowAnAnchorInTheUpperHalfAndMovesTheHostViewThere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ShadowLooper.idleMainLooper();

        PopupLayout popup = new PopupLayout(activity);
        popup.addView(popup.container);
        TextView text = new TextView(activity);
        text.setText("Popup");
        popup.setContent(null, text, null, false);
        popup.anchorView = anchor;
        View hostView = new View(activity);
        popup.placementListener = new PopupHost(hostView) {
            @Override
            public Object a(Object value) {
                return value;
            }
        };

        popup.measure(0, 0);
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());

        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int gap = activity.getResources().getDimensionPixelSize(2131165732);
        PlacementResult placement = popup.lastLayout;
        assertEquals(AnchorPosition.BOTTOM_CENTER, placement.placement);
        assertEquals(anchorOnScreen[1] + 40 + gap, placement.location.y);
        assertEquals(placement.location.x, (int) hostView.getX());
        assertEquals(placement.location.y, (int) hostView.getY());
    }
}
