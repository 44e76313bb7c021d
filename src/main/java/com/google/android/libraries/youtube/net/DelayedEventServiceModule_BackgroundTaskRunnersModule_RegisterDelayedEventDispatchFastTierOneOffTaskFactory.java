/*
 * Turns the fast-tier one-off task registration into a BindingFactory. create() keeps a
 * BindingProvider, and each get() forwards it to
 * DelayedEventServiceModule$BackgroundTaskRunnersModule, which returns a TaskEntry carrying the
 * fast-tier dispatch tag.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.BindingFactory;
import unnamed.BindingProvider;
import unnamed.TaskEntry;

public final class DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchFastTierOneOffTaskFactory implements BindingFactory {
    /**
     * Used as the task provider itself; this factory never calls get() on it.
     */
    private final BindingProvider implProvider;

    private DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchFastTierOneOffTaskFactory(BindingProvider implProvider2) {
        this.implProvider = implProvider2;
    }

    /**
     * Needs no factory instance; a null provider ends in NullPointerException from the module
     * method.
     */
    public static TaskEntry registerDelayedEventDispatchFastTierOneOffTask(Provider taskProvider) {
        return DelayedEventServiceModule$BackgroundTaskRunnersModule.registerDelayedEventDispatchFastTierOneOffTask(taskProvider);
    }

    public static DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchFastTierOneOffTaskFactory create(BindingProvider implProvider2) {
        return new DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchFastTierOneOffTaskFactory(implProvider2);
    }

    @Override
    public TaskEntry get() {
        // Every call builds a separate TaskEntry.
        return registerDelayedEventDispatchFastTierOneOffTask(this.implProvider);
    }
}
