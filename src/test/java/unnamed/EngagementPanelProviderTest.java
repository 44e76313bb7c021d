package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngagementPanelProviderTest {

    private static EngagementPanelProvider provider(Object activity, ComponentProvider stateStoreHolder) {
        ProvidedHolder activityHolder = new ProvidedHolder();
        activityHolder.delegate = new OptionalProvider(activity);
        ComponentProvider context = new ProviderHolder(() -> "context");
        return new EngagementPanelProvider(activityHolder, context, null, context, new PanelHelperFactory(null),
                stateStoreHolder, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    @Test
    public void missingActivityOrStateStoreStopsTheAssembly() {
        // No activity: rejected before any other binding is read (the state store holder is null here).
        IllegalStateException noActivity = assertThrows(IllegalStateException.class, () -> provider(null, null).get());
        assertEquals("Attempted use of the activity when it is null", noActivity.getMessage());

        // An activity but no state store bound: the bare IllegalStateException at the end.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        IllegalStateException noStore = assertThrows(IllegalStateException.class,
                () -> provider(activity, new ProviderHolder2()).get());
        assertNull(noStore.getMessage());
    }
}
