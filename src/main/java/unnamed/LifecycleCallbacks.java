/*
 * Follows the app's activities: when the first one starts the app comes to the foreground, when
 * the last started one stops it goes to the background; each time the listeners are told (a
 * LifecycleListenerWrapper's onForeground or onBackground), on executor when enabled, else at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    public final List<LifecycleListenerWrapper> listeners = new CopyOnWriteArrayList<>();
    public final Executor executor;
    public final boolean enabled;
    private int started;

    public LifecycleCallbacks(Executor executor, boolean enabled) {
        this.executor = executor;
        this.enabled = enabled;
    }

    /** Takes out of listeners each wrapper of listener. */
    public static void removeListener(List<LifecycleListenerWrapper> listeners, Object listener) {
        for (LifecycleListenerWrapper wrapper : listeners) {
            if (wrapper.listener == listener) {
                listeners.remove(wrapper);
            }
        }
    }

    private void tell(boolean foreground) {
        Runnable task = () -> {
            for (LifecycleListenerWrapper wrapper : this.listeners) {
                if (foreground) {
                    wrapper.onForeground();
                } else {
                    wrapper.onBackground();
                }
            }
        };
        if (this.enabled) {
            this.executor.execute(task);
        } else {
            task.run();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.started++ == 0) {
            tell(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.started > 0 && --this.started == 0) {
            tell(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
