package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityBooleanFlagProviderTest {

    public static class FlaggedActivity extends Activity {
    }

    private static Object flagFor(Activity activity) {
        ProvidedHolder current = new ProvidedHolder();
        current.delegate = new OptionalProvider(activity);
        Map<Class<?>, Provider<Boolean>> perActivity = Map.of(FlaggedActivity.class, () -> true);
        return new ActivityBooleanFlagProvider(current, new OptionalProvider(perActivity)).get();
    }

    @Test
    public void flagComesFromTheEntryOfTheCurrentActivityClass() {
        assertEquals(true, flagFor(Robolectric.buildActivity(FlaggedActivity.class).get()));
        assertEquals(false, flagFor(Robolectric.buildActivity(Activity.class).get()));
        try {
            flagFor(null);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
