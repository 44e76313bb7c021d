/*
 * Returns the TypographyPresenter for the current activity. It looks up a provider bound to the
 * activity's class and otherwise resolves through fallbackProvider via the or() chain. The result
 * must not be null.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityMapProvider implements Factory {
    public final ComponentProvider providerMap;
    public final ComponentProvider fallbackProvider;
    public final ComponentProvider activityHolder;

    public ActivityMapProvider(ComponentProvider factory, ComponentProvider factory2, ComponentProvider factory3) {
        this.providerMap = factory;
        this.fallbackProvider = factory2;
        this.activityHolder = factory3;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityHolder).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The lookup uses the exact runtime class. A subclass of a bound activity therefore finds
        // no entry and takes the fallback.
        Provider provider = (Provider) ((ProviderMapHolder) this.providerMap).providers.get(activity.getClass());
        // Falls back to the default provider when none is bound for this activity class.
        TypographyPresenter presenter = (TypographyPresenter) ((Provider) (provider == null ? EmptyLazy.INSTANCE : new LazyHolder(provider)).or(this.fallbackProvider)).get();
        // getClass() is a null check. A null presenter from either provider fails here with
        // NullPointerException.
        presenter.getClass();
        return presenter;
    }
}
