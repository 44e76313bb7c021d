package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The location step: its arguments and its injection, and, shown in an activity, its allow button.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationStepFragmentTest {

    private static Object mutable(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        MessageBuilder builder = (MessageBuilder) defaultInstance.newBuilderForType();
        builder.ensureMutable();
        return builder.instance();
    }

    @Test
    public void theStepCarriesItsRendererInItsArgumentsAndIsInjectedFromTheAppsComponent() throws Exception {
        AnimationSource animation = (AnimationSource) mutable(AnimationSource.DEFAULT_INSTANCE);
        animation.url = "https://example.invalid/location.json";
        animation.cacheKey = "location";
        ButtonGroup allow = (ButtonGroup) mutable(ButtonGroup.DEFAULT_INSTANCE);
        allow.button = ButtonRenderer.DEFAULT_INSTANCE;
        allow.bitField = 1;
        LocationStepContent content = (LocationStepContent) mutable(LocationStepContent.DEFAULT_INSTANCE);
        content.primaryButtonGroup = allow;
        content.animation = animation;
        content.bitField = 4 | 32;
        ContentEntry entry = (ContentEntry) mutable(ContentEntry.DEFAULT_INSTANCE);
        entry.contentCase = 140510832;
        entry.content = content;
        LocationStepRenderer renderer = (LocationStepRenderer) mutable(LocationStepRenderer.DEFAULT_INSTANCE);
        renderer.fallbackEntry = entry;
        renderer.bitField = 2;

        LocationStepFragment fragment = (LocationStepFragment) LocationStepFragmentFactory.newInstance(renderer);

        // read back as onActivityCreated reads it: the fallback entry still holds the step's content
        Bundle arguments = fragment.getArguments();
        assertFalse(arguments.getBoolean("is_settings_screen_key"));
        LocationStepRenderer parsed = (LocationStepRenderer) ExtensionUtil.parseFrom(LocationStepRenderer.DEFAULT_INSTANCE,
                arguments.getByteArray("location_step_renderer_key"), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(0, parsed.bitField & 1);
        assertEquals(140510832, parsed.fallbackEntry.contentCase);
        LocationStepContent read = (LocationStepContent) parsed.fallbackEntry.content;
        assertEquals(4 | 32, read.bitField);
        assertEquals(1, read.primaryButtonGroup.bitField & 1);
        assertNotNull(read.primaryButtonGroup.button);
        assertEquals("https://example.invalid/location.json", read.animation.url);
        assertEquals("location", read.animation.cacheKey);

        // injected as the step injects itself: through the component its activity's app hands out
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((FragmentComponent) FragmentComponent.class.cast(ComponentLookup.get(activity))).inject(fragment);
        assertSame(Settings.DEFAULT_INSTANCE, fragment.settings);
        assertFalse(fragment.settings.isFeatureEnabled());
        assertNotNull(fragment.animationHelper.context.iconResourceMapper);
        assertNotNull(fragment.locationPermissionHelper);
        assertTrue(fragment.navigator.events.isEmpty());
    }

    @Test
    public void theStepShowsItsAnimationAndItsAllowButtonAsksForTheLocationPermissionAndClosesTheStep() {
        ButtonGroup allow = (ButtonGroup) mutable(ButtonGroup.DEFAULT_INSTANCE);
        allow.button = ButtonRenderer.DEFAULT_INSTANCE;
        allow.bitField = 1;
        LocationStepContent content = (LocationStepContent) mutable(LocationStepContent.DEFAULT_INSTANCE);
        content.primaryButtonGroup = allow;
        AnimationSource animation = (AnimationSource) mutable(AnimationSource.DEFAULT_INSTANCE);
        animation.url = "https://example.invalid/location.json";
        content.animation = animation;
        content.bitField = 4 | 32;
        ContentEntry entry = (ContentEntry) mutable(ContentEntry.DEFAULT_INSTANCE);
        entry.contentCase = 140510832;
        entry.content = content;
        LocationStepRenderer renderer = (LocationStepRenderer) mutable(LocationStepRenderer.DEFAULT_INSTANCE);
        renderer.deviceEntry = entry;
        renderer.bitField = 1;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocationStepFragment fragment = (LocationStepFragment) LocationStepFragmentFactory.newInstance(renderer);

        fragment.show(activity.getSupportFragmentManager(), "location_step");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isAdded());
        // the step's own animation shows, not the static location icon
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.regwall_device_location_step_lottie_view).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.regwall_device_location_step_icon).getVisibility());
        ((TextView) fragment.requireView().findViewById(R.id.regwall_device_location_step_allow_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        assertFalse(fragment.isAdded());
    }
}
