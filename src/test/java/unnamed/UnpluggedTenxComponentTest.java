package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnpluggedTenxComponentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RenderContext renderContext = new RenderContext(context, "tenx", null, null);

    /** A builder whose component has every prop given, all ten marked as supplied. */
    private UnpluggedTenxBuilder fullBuilder() {
        UnpluggedTenxBuilder builder = new UnpluggedTenxBuilder(renderContext, new UnpluggedTenxComponent());
        UnpluggedTenxComponent component = builder.component;
        component.cornerRadius = 8f;
        component.isTabletEnabled = true;
        component.radiusCorners = RadiusCorners.DEFAULT_INSTANCE;
        component.shouldSetFocus = true;
        component.spoilerModeBadgeBackgroundColor = "#FF0000";
        component.spoilerModeBadgeText = "Spoilers hidden";
        component.spoilerModeEntities = Arrays.asList("team-a", "team-b");
        component.tenxId = "tenx-1";
        component.videoId = "video-1";
        builder.propsSet.set(0, 10);
        return builder;
    }

    @Test
    public void builtComponentMountsItsTileAndUnmountWithdrawsFocus() {
        UnpluggedTenxComponent component = (UnpluggedTenxComponent) fullBuilder().build();
        UnpluggedTenxView view = (UnpluggedTenxView) component.createMountContent(context);

        component.onMount(renderContext, view, null);

        TenxModel model = view.model;
        assertEquals("tenx-1", model.tenxId.id);
        assertEquals("video-1", model.videoId);
        assertEquals(Arrays.asList("team-a", "team-b"), model.spoilerEntities.entities);
        assertTrue(model.tabletEnabled);
        assertEquals(8f, model.cornerRadius, 0f);
        assertEquals("Spoilers hidden", view.badgeView.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) view.badgeView.getBackground()).getColor());
        assertEquals(View.VISIBLE, view.badgeView.getVisibility());
        assertTrue(view.shouldFocus);
        assertTrue(view.focusController.isScheduled());

        component.onUnmount(renderContext, view);
        assertFalse(view.shouldFocus);
    }

    @Test
    public void buildNamesTheMissingProps() {
        UnpluggedTenxBuilder builder = fullBuilder();
        builder.propsSet.clear(9);
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertTrue(e.getMessage(), e.getMessage().endsWith("[videoId]"));
    }

    @Test
    public void mountSkipsAnEmptyIdAndFailsOnAMissingBadgeTextAfterTheFocusStep() {
        UnpluggedTenxComponent empty = fullBuilder().component;
        empty.tenxId = "";
        UnpluggedTenxView view = new UnpluggedTenxView(context);
        empty.onMount(renderContext, view, null);
        assertNull(view.model);
        assertFalse(view.shouldFocus);

        UnpluggedTenxComponent noText = fullBuilder().component;
        noText.spoilerModeBadgeText = null;
        NullPointerException e = assertThrows(NullPointerException.class, () -> noText.onMount(renderContext, view, null));
        assertEquals("Null reason", e.getMessage());
        assertTrue(view.shouldFocus);
        assertNull(view.model);
    }

    @Test
    public void equivalenceComparesEveryProp() {
        UnpluggedTenxComponent a = fullBuilder().component;
        UnpluggedTenxComponent b = fullBuilder().component;
        assertTrue(a.isEquivalentTo(b));
        b.videoId = "video-2";
        assertFalse(a.isEquivalentTo(b));
        b.videoId = a.videoId;
        a.cornerRadius = Float.NaN;
        b.cornerRadius = Float.NaN;
        assertTrue(a.isEquivalentTo(b));
        b.cornerRadius = -0f;
        a.cornerRadius = 0f;
        assertFalse(a.isEquivalentTo(b));
    }
}
