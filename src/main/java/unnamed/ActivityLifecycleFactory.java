/*
 * Assembles a new configuration stream for the activity on each get call, bounded by a second
 * source built from the lifecycle owner. ActivityConfigObservable feeds one RxObservableCreate. A
 * LifecycleEndSource over a LifecycleWrapper feeds another, which passes through
 * RxObservableTakeFirst, then RxObservableMapToValue with a fresh marker object, then
 * RxOneValueToObservable. The returned RxObservableTakeUntil combines the two.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

public final class ActivityLifecycleFactory implements Factory {
    private final ComponentProvider activityProvider;
    private final ComponentProvider lifecycleProvider;

    public ActivityLifecycleFactory(ComponentProvider activityProvider, ComponentProvider lifecycleProvider) {
        this.activityProvider = activityProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        // The activity is read out of the provider's inner factory instead of through get(). The
        // provider must be a DoubleCheckProvider wrapping a FixedInstanceFactory, or the casts
        // throw ClassCastException.
        DoubleCheckProvider holder = (DoubleCheckProvider) this.activityProvider;
        Activity activity = (Activity) ((FixedInstanceFactory) holder.a).b;
        // A null activity fails with IllegalStateException before the lifecycle is touched or
        // anything is built.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.lifecycleProvider.get();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // getClass() acts as a null check, so a null Lifecycle throws NullPointerException here
        // rather than inside LifecycleWrapper.
        lifecycle.getClass();

        LifecycleWrapper wrapper = new LifecycleWrapper(lifecycle);
        ActivityConfigObservable configObservable = new ActivityConfigObservable(activity);
        RxObservableCreate source1 = new RxObservableCreate(configObservable);
        RxMapper func = RxStreamHooks.l;

        LifecycleEndSource listener = new LifecycleEndSource(wrapper);
        RxObservableCreate source2 = new RxObservableCreate(listener);

        RxMapper func2 = RxStreamHooks.l;
        RxObservableTakeFirst transform = new RxObservableTakeFirst(source2);
        RxMapper pairFunc = RxStreamHooks.p;
        // Each call gets its own Object, which carries no data beyond its identity.
        Object enabledRef = new Object();
        RxObservableMapToValue zip = new RxObservableMapToValue(transform, enabledRef);
        RxMapper objFunc = RxStreamHooks.o;
        RxOneValueToObservable filter = new RxOneValueToObservable(zip);
        RxMapper func3 = RxStreamHooks.l;

        RxObservableTakeUntil combine = new RxObservableTakeUntil(source1, filter);
        RxMapper combineFunc = RxStreamHooks.l;

        RxMapper finalFunc = RxStreamHooks.l;

        return combine;
    }
}
