/*
 * Picks the ScopedComponent for the current activity. If the provider map has an entry keyed by
 * the activity's class, that entry's provider is used; otherwise the ActivityComponent builds its
 * default. Each get() reads all three injected providers again, so the result follows whatever
 * activity the holder carries at the time of the call.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityComponentFactory implements Factory {
    private final ComponentProvider componentProvider;
    private final ComponentProvider activityProviderMap;
    private final ComponentProvider activityHolder;

    public ActivityComponentFactory(ComponentProvider componentProvider, ComponentProvider activityProviderMap, ComponentProvider activityHolder) {
        this.componentProvider = componentProvider;
        this.activityProviderMap = activityProviderMap;
        this.activityHolder = activityHolder;
    }

    @Override
    public final ScopedComponent get() {
        ScopedComponent component;
        // This is fetched before the activity check, so componentProvider.get() runs even when the
        // call later fails on a null activity.
        ActivityComponent activityComponent = (ActivityComponent) componentProvider.get();
        Map providerMap = (Map) ((OptionalProvider) activityProviderMap).instance;
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) activityHolder).delegate).instance;
        // The holder's instance can be null. Failing here with a clear message keeps the class
        // lookups below from throwing a bare NullPointerException.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // An activity-specific binding wins over the default component.
        if (providerMap.containsKey(activity.getClass())) {
            Provider provider = (Provider) providerMap.get(activity.getClass());
            component = (ScopedComponent) provider.get();
        } else {
            component = activityComponent.createDefaultComponent();
        }
        // getClass() is a null check. If the bound provider or the default returns null, this
        // throws NullPointerException, so callers never receive null.
        component.getClass();
        return component;
    }
}
