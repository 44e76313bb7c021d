package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video pager of a two-pane watch screen: the first video goes to the page outside the pager,
 * the pager and its tab bar get the rest and turn to the watched video; an error shows on both
 * panes and its retry runs the given action.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerControllerTest {
    private static VideoPageItem video(String id) {
        VideoPageItemBuilder builder = new VideoPageItemBuilder();
        builder.videoId = id;
        builder.setBits = 31;
        return builder.build();
    }

    private static StreamRequestArgs watched(String videoId) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        PlaybackStartDescriptor descriptor = new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
        return new StreamRequestArgs(descriptor, null, videoId, false);
    }

    @Test
    public void twoPanesShowTheFirstVideoBesideAPagerOfTheRestTurnedToTheWatchedOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout start = new FrameLayout(activity);
        FrameLayout end = new FrameLayout(activity);
        FrameLayout footer = new FrameLayout(activity);
        root.addView(start);
        root.addView(end);
        root.addView(footer);
        activity.setContentView(root);

        ComponentProvider activityProvider = () -> activity;
        PagerFragmentFactory pages = new PagerFragmentFactory(activity.getSupportFragmentManager(), new PageDependencies(), InteractionLogger.DEFAULT);
        ProvidedHolder context = new ProvidedHolder();
        context.delegate = new OptionalProvider(activity);
        PagerHelperFactory tabs = new PagerHelperFactory(() -> new RxTaskScheduler() {}, () -> (CommandExecutor) (command, map) -> { }, CommandTracker::new);
        ViewPagerController controller = (ViewPagerController) new ViewPagerControllerFactory(context, () -> pages,
                new ChildPagerAdapterFactory(activityProvider, new ActivityProvider(activityProvider), () -> pages),
                () -> new DataSource(watched("c")), tabs).get();

        controller.attach(start, end, footer);
        VideoPageItem first = video("a");
        controller.setItems(Arrays.asList(first, video("b"), video("c")));
        ViewPager2 pager = controller.pagerContainer.findViewById(2131430084);
        pager.getViewTreeObserver().dispatchOnPreDraw();

        assertSame(controller.secondaryView, start.getChildAt(0));
        assertSame(controller.mainView, end.getChildAt(0));
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        PagerTabBar tabBar = controller.placeholderView.findViewById(2131428747);
        assertEquals(2, tabBar.tabStrip.getChildCount());
        PagerChildFragment single = (PagerChildFragment) activity.getSupportFragmentManager().findFragmentByTag("SINGLETON_FRAGMENT");
        assertSame(first, single.getItem());
        assertEquals(1, ((ViewFlipper) controller.mainView.findViewById(2131430130)).getDisplayedChild());
        assertEquals(View.VISIBLE, footer.getVisibility());

        boolean[] retried = {false};
        controller.showError(new UnpluggedError(new RuntimeException()), () -> retried[0] = true);
        ViewFlipper secondary = controller.secondaryView.findViewById(2131430130);
        assertEquals(2, secondary.getDisplayedChild());
        assertEquals(2, ((ViewFlipper) controller.mainView.findViewById(2131430130)).getDisplayedChild());
        ((ErrorView) secondary.findViewById(2131428306)).retryButton.performClick();
        assertTrue(retried[0]);
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void itemsGivenBeforeTheTwoPanesAttachPutTheFirstVideoOnItsPageOnceTheyDo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout start = new FrameLayout(activity);
        FrameLayout end = new FrameLayout(activity);
        root.addView(start);
        root.addView(end);
        activity.setContentView(root);
        ComponentProvider activityProvider = () -> activity;
        PagerFragmentFactory pages = new PagerFragmentFactory(activity.getSupportFragmentManager(), new PageDependencies(), InteractionLogger.DEFAULT);
        ProvidedHolder context = new ProvidedHolder();
        context.delegate = new OptionalProvider(activity);
        PagerHelperFactory tabs = new PagerHelperFactory(() -> new RxTaskScheduler() {}, () -> (CommandExecutor) (command, map) -> { }, CommandTracker::new);
        ViewPagerController controller = (ViewPagerController) new ViewPagerControllerFactory(context, () -> pages,
                new ChildPagerAdapterFactory(activityProvider, new ActivityProvider(activityProvider), () -> pages),
                () -> new DataSource(watched("b")), tabs).get();

        VideoPageItem first = video("a");
        controller.setItems(Arrays.asList(first, video("b")));
        controller.attach(start, end, null);

        PagerChildFragment single = (PagerChildFragment) activity.getSupportFragmentManager().findFragmentByTag("SINGLETON_FRAGMENT");
        assertSame(first, single.getItem());
        assertEquals(1, ((ViewPager2) controller.pagerContainer.findViewById(2131430084)).getAdapter().getItemCount());
    }
}
