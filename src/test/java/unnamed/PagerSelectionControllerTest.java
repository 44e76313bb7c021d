package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pager's tab commands: once the layout turns compact, the selected tab's command runs, and a
 * CONTINUED status clicks the next tab, whose command runs in turn; before that nothing runs, and a
 * command the tracker has seen is not run again.
 */
@RunWith(RobolectricTestRunner.class)
public class PagerSelectionControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PlayerConfigMessage first = new PlayerConfigMessage();
    private final PlayerConfigMessage second = new PlayerConfigMessage();
    private final PlayerConfigMessage third = new PlayerConfigMessage();
    private final List<PlayerConfigMessage> executed = new ArrayList<>();

    /** Runs commands; the first one's run reports that it goes on. */
    private final CommandExecutor executor = new CommandExecutor() {
        @Override
        public void onCommandExecutedWithMap(PlayerConfigMessage command, Map context) {
            executed.add(command);
        }

        @Override
        public RxObservable executeWithStatus(PlayerConfigMessage command, int mode, Object sender, boolean track, boolean notify) {
            onCommandExecuted(command);
            return new RxObservable() {
                @Override
                public void e(Object observer) {
                    if (command == first) {
                        ((RxEmitter) observer).b(CommandStatus.CONTINUED);
                    }
                }
            };
        }
    };

    private static PageItem page(PlayerConfigMessage command) {
        TabSpecBuilder tab = new TabSpecBuilder();
        tab.command = command;
        TabSpec spec = tab.build();
        return new PageItem() {
            @Override
            public String getId() {
                return null;
            }

            @Override
            public boolean isDefault() {
                return false;
            }

            @Override
            public TabSpec getTabSpec() {
                return spec;
            }
        };
    }

    private PagerSelectionController controller(ViewPager2 pager) {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        PagerTabBar tabBar = new PagerTabBar(context);
        PagerSelectionController controller = new PagerSelectionController(pager, tabBar, new RxTaskScheduler() {}, executor, new CommandTracker());
        tabBar.tabSource = new ItemsSupplier(controller);
        controller.items = Arrays.asList(page(first), page(second), page(third));
        return controller;
    }

    private static void layOutShort(PagerSelectionController controller) {
        View bar = controller.tabBar;
        float density = bar.getResources().getDisplayMetrics().density;
        int height = Math.round(100 * density);
        new ViewWidthListener(controller).onLayoutChange(bar, 0, 0, 500, height, 0, 0, 0, 0);
    }

    @Test
    public void compactLayoutRunsTheTabCommandAndAContinuedStatusMovesToTheNextTab() {
        ViewPager2 pager = new ViewPager2(context);
        PagerSelectionController controller = controller(pager);
        assertEquals(3, controller.tabBar.tabStrip.getChildCount());

        layOutShort(controller);

        assertTrue(controller.compactLayout);
        assertEquals(Arrays.asList(first, second), executed);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, controller.tabBar.tabStrip.selectedPosition);
    }

    @Test
    public void nothingRunsBeforeCompactLayoutAndATrackedCommandRunsOnce() {
        ViewPager2 pager = new ViewPager2(context);
        PagerSelectionController controller = controller(pager);
        pager.setCurrentItem(2, false);
        assertTrue(executed.isEmpty());

        layOutShort(controller);
        assertEquals(Arrays.asList(third), executed);

        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        assertEquals(Arrays.asList(third, second), executed);
    }
}
