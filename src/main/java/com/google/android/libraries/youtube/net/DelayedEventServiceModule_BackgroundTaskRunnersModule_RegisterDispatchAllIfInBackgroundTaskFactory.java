/*
 * Turns the dispatch-all registration into a BindingFactory. create() stores a BindingProvider,
 * and each get() forwards it to DelayedEventServiceModule$BackgroundTaskRunnersModule, which
 * returns a TaskEntry tagged for dispatching all delayed events.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.BindingFactory;
import unnamed.BindingProvider;
import unnamed.TaskEntry;

public final class DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDispatchAllIfInBackgroundTaskFactory implements BindingFactory {
    /**
     * Forwarded as the task provider without ever being called here.
     */
    private final BindingProvider implProvider;

    private DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDispatchAllIfInBackgroundTaskFactory(BindingProvider implProvider2) {
        this.implProvider = implProvider2;
    }

    /**
     * Usable without an instance; a null provider makes the module method throw
     * NullPointerException.
     */
    public static TaskEntry registerDispatchAllIfInBackgroundTask(Provider taskProvider) {
        return DelayedEventServiceModule$BackgroundTaskRunnersModule.registerDispatchAllIfInBackgroundTask(taskProvider);
    }

    public static DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDispatchAllIfInBackgroundTaskFactory create(BindingProvider implProvider2) {
        return new DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDispatchAllIfInBackgroundTaskFactory(implProvider2);
    }

    @Override
    public TaskEntry get() {
        // A fresh TaskEntry is built on each call.
        return registerDispatchAllIfInBackgroundTask(this.implProvider);
    }
}
