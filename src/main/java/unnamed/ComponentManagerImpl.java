package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

/**
 * The component manager of an activity: the activity's component is built by the app's
 * ActivityComponent through ActivityComponentFactory, from the binding the app's component has for
 * the activity's class (ActivityBindings), else by default.
 */
public final class ComponentManagerImpl extends ComponentManager {
    private final Activity activity;

    public ComponentManagerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object createComponent() {
        ActivityComponent activityComponent =
                (ActivityComponent) ComponentLookup.lookup(this.activity.getApplication(), ActivityComponent.class);
        ProvidedHolder activityHolder = new ProvidedHolder();
        activityHolder.delegate = new OptionalProvider(this.activity);
        Map bindings = activityComponent instanceof ActivityBindings
                ? ((ActivityBindings) activityComponent).activityBindings(activityHolder) : Collections.emptyMap();
        return new ActivityComponentFactory(new OptionalProvider(activityComponent), new OptionalProvider(bindings), activityHolder).get();
    }
}
