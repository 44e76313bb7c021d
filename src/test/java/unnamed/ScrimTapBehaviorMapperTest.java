package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrimTapBehaviorMapperTest {

    private final List<String> calls = new ArrayList<>();
    private final EngagementPanelController controller = new EngagementPanelController();

    public ScrimTapBehaviorMapperTest() {
        controller.navigator = new EngagementPanelNavigator() {
            @Override public void pop() { calls.add("pop"); }
            @Override public void popStack() { calls.add("popStack"); }
            @Override public boolean isPanelAvailable(String panelId) { return true; }
            @Override public void removePanels(Predicate panelIdPredicate, boolean option) {}
            @Override public Object getActivePanel() { return null; }
            @Override public PanelLayoutHolder getLayoutHolder() { return null; }
            @Override public void openPanel(PanelIdentifier identifier, PanelTarget target) {}
        };
    }

    private static EngagementPanel panel(OutsideScrimTapBehavior behavior) {
        return new EngagementPanel() {
            @Override public PanelStyle getStyle() { return null; }
            @Override public int getDisplayMode() { return 0; }
            @Override public Object getContent() { return null; }
            @Override public OutsideScrimTapBehavior getOutsideScrimTapBehavior() { return behavior; }
        };
    }

    /** Taps the scrim after binding what the mapper reads from the given panel state. */
    private void tapScrim(FlagStore panelState) {
        View scrim = new View(RuntimeEnvironment.getApplication());
        new PanelOutsideTapBinder(controller, scrim).accept(new ScrimTapBehaviorMapper().apply(panelState));
        scrim.performClick();
    }

    @Test
    public void scrimTapActsOnTheShownPanelsBehaviourAndDoesNothingWithoutAPanel() {
        tapScrim(new LazyHolder(panel(OutsideScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK)));
        tapScrim(new LazyHolder(panel(OutsideScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP)));
        tapScrim(new EngagementPanelState().currentPanel);
        assertEquals(List.of("popStack", "pop"), calls);
    }
}
