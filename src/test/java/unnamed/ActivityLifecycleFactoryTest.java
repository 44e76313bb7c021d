package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleFactoryTest {

    private static Configuration orientation(Activity activity, int orientation) {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = orientation;
        return config;
    }

    @Test
    public void theActivitysConfigurationsComeUntilTheLifecycleEnds() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The lifecycle the stream ends with is another owner's, so that the activity still takes
        // configuration changes after it has ended.
        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        ActivityLifecycleFactory factory = new ActivityLifecycleFactory(new DoubleCheckProvider(new FixedInstanceFactory(activity)), new FixedInstanceFactory(owner.get()));
        Configuration initial = new Configuration(activity.getResources().getConfiguration());
        List<Object> values = new ArrayList<>();
        ((RxObservable) factory.get()).i(new RxEmitter() {
            @Override
            public void b(Object value) {
                values.add(value);
            }

            @Override
            public void a(Throwable error) {
                values.add(error);
            }
        });

        Configuration landscape = orientation(activity, Configuration.ORIENTATION_LANDSCAPE);
        activity.onConfigurationChanged(landscape);
        owner.pause().stop().destroy();
        activity.onConfigurationChanged(orientation(activity, Configuration.ORIENTATION_PORTRAIT));

        assertEquals(2, values.size());
        assertEquals(initial, values.get(0));
        assertSame(landscape, values.get(1));
    }

    @Test(expected = IllegalStateException.class)
    public void noStreamIsBuiltBeforeTheActivityIsThere() {
        new ActivityLifecycleFactory(new DoubleCheckProvider(new FixedInstanceFactory(null)), new FixedInstanceFactory(null)).get();
    }
}
