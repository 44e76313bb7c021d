package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBottomSheetDialogFragmentTest {

    /** A sheet as the app's sheets subclass it: a content view, nothing else. */
    public static class ContentSheet extends BaseBottomSheetDialogFragment {
        @Override
        protected Optional getHeaderView() {
            return Optional.empty();
        }

        @Override
        protected Optional getOverlayView() {
            return Optional.empty();
        }

        @Override
        protected Optional getTitleView() {
            return Optional.empty();
        }

        @Override
        protected Optional getContentView() {
            TextView text = new TextView(requireContext());
            text.setText("sheet content");
            return Optional.of(text);
        }
    }

    /** Shows the sheet in the activity's content as an embedded fragment (no dialog window). */
    private static ContentSheet show(FragmentActivity activity, ContentSheet sheet) {
        sheet.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        return sheet;
    }

    @Test
    public void theSheetWrapsItsContentUnderTheHandleInTheContentFactorysLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentSheet sheet = show(activity, new ContentSheet());

        assertTrue(sheet.contentFactory instanceof SheetContentFactory);
        assertSame(sheet, ((SheetContentFactory) sheet.contentFactory).host);
        FrameLayout container = (FrameLayout) sheet.getView();
        assertSame(container, sheet.container);
        ViewGroup content = (ViewGroup) container.getChildAt(0);
        assertTrue(content instanceof ReverseOrderLayout);
        // the handle first, then the content view, which got a fresh id
        assertEquals(2, content.getChildCount());
        assertSame(sheet.contentView, content.getChildAt(1));
        assertEquals("sheet content", ((TextView) sheet.contentView).getText().toString());
        assertTrue(sheet.contentView.getId() != View.NO_ID);
        // no header, title or spinner
        assertNull(sheet.headerView);
        assertNull(sheet.rootLayout);
    }

    @Test
    public void turningToTheDismissOrientationDismissesTheSheetAndTellsItsCallbacks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentSheet sheet = show(activity, new ContentSheet());
        List<String> events = new ArrayList<>();
        sheet.callbacks.add(new SheetLifecycleCallback() {
            @Override
            public void onCreate() {
                events.add("create");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onDestroy() {
                events.add("destroy");
            }
        });
        sheet.dismissOnRotateMode = RotateDismissMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_LANDSCAPE;

        Configuration portrait = new Configuration(activity.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        sheet.onConfigurationChanged(portrait);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(sheet.isAdded());

        Configuration landscape = new Configuration(portrait);
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        sheet.onConfigurationChanged(landscape);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sheet.isAdded());
        assertNull(sheet.container);
        assertEquals(List.of("destroy"), events);
    }
}
