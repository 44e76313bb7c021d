package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.youtube.common.util.SimpleLazy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Started with the feature on, the watch fold controller turns the window's fold states and
 * insets into fold offsets: a fold below the insets while the player is maximized marks it folded,
 * tells the foldable layout, opens the tabletop controls by a panel command and tells the state
 * stream; unfolding removes the panel. Stopped, it follows nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFoldControllerTest {
    /** A stream fed by hand: each value goes to the observers subscribed so far. */
    private static final class Feed extends RxObservable {
        final List<RxEmitter> observers = new ArrayList<>();

        @Override
        public void e(Object observer) {
            observers.add((RxEmitter) observer);
        }

        void emit(Object value) {
            for (RxEmitter observer : new ArrayList<>(observers)) {
                observer.b(value);
            }
        }
    }

    @Test
    public void foldWhileMaximizedOpensTabletopControls() {
        Feed folds = new Feed();
        RxPublishProcessor insets = new RxPublishProcessor();
        List<String> records = new ArrayList<>();
        EngagementPanelNavigator navigator = new EngagementPanelNavigator() {
            @Override
            public void pop() {
            }

            @Override
            public void popStack() {
            }

            @Override
            public boolean isPanelAvailable(String panelId) {
                return "tabletop-controls".equals(panelId);
            }

            @Override
            public void removePanels(com.google.common.base.Predicate predicate, boolean option) {
                records.add("remove " + predicate.apply("tabletop-controls"));
            }

            @Override
            public Object getActivePanel() {
                return null;
            }

            @Override
            public PanelLayoutHolder getLayoutHolder() {
                return null;
            }

            @Override
            public void openPanel(PanelIdentifier identifier, PanelTarget target) {
            }
        };
        CommandExecutor executor = (command, context) -> {
            PanelCommand panelCommand = (PanelCommand) command.getExtension(PanelCommand.panelCommandExtension);
            records.add("command " + panelCommand.contentCase + " " + panelCommand.identifier.panelId + " "
                    + panelCommand.identifier.action);
        };
        FoldableLayoutHelper layout = (folded, offset) -> records.add("layout " + folded + " " + offset);
        WatchFoldController controller = new WatchFoldController(() -> folds, new SimpleLazy() {
            @Override
            protected Object create() {
                return insets;
            }
        }, new FeatureConfig(true, false), () -> layout, new TabletopControlsHolder(() -> executor, navigator),
                new ProducerState(WatchState.MAXIMIZED, new Feed()), new RxTaskScheduler() {
                });
        List<Object> foldChanges = new ArrayList<>();
        controller.getStateStream().k(new RxEmitter() {
            @Override
            public void b(Object value) {
                foldChanges.add(value);
            }

            @Override
            public void a(Throwable error) {
            }
        });
        LifecycleOwner owner = null;

        controller.onStart(owner);
        insets.b(new ValueWrapper(new ScreenInsets(Insets.of(0, 80, 0, 0), Insets.of(0, 100, 0, 0))));
        folds.emit(new FoldedState(1200));

        assertTrue(controller.isFolded());
        assertEquals(List.of("layout true 1100", "command 10 tabletop-controls 1"), records);
        assertEquals(List.of(true), foldChanges);

        folds.emit(new FoldState() {
        });
        assertFalse(controller.isFolded());
        assertEquals(List.of("layout true 1100", "command 10 tabletop-controls 1", "layout false -2", "remove true"),
                records);
        assertEquals(List.of(true, false), foldChanges);

        controller.onStop(owner);
        folds.emit(new FoldedState(1200));
        assertFalse(controller.isFolded());
    }
}
