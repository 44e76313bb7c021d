/*
 * Turns the default-tier one-off task registration into a BindingFactory. create() stores a
 * BindingProvider, and every get() passes it to
 * DelayedEventServiceModule$BackgroundTaskRunnersModule, which builds a TaskEntry tagged for the
 * default dispatch tier.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.BindingFactory;
import unnamed.BindingProvider;
import unnamed.TaskEntry;

public final class DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDefaultTierOneOffTaskFactory implements BindingFactory {
    /**
     * Handed over as the task provider itself; this factory never calls it.
     */
    private final BindingProvider implProvider;

    private DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDefaultTierOneOffTaskFactory(BindingProvider implProvider2) {
        this.implProvider = implProvider2;
    }

    /**
     * Works without a factory instance; a null provider makes the module method throw
     * NullPointerException.
     */
    public static TaskEntry registerDelayedEventDispatchDefaultTierOneOffTask(Provider taskProvider) {
        return DelayedEventServiceModule$BackgroundTaskRunnersModule.registerDelayedEventDispatchDefaultTierOneOffTask(taskProvider);
    }

    public static DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDefaultTierOneOffTaskFactory create(BindingProvider implProvider2) {
        return new DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDefaultTierOneOffTaskFactory(implProvider2);
    }

    @Override
    public TaskEntry get() {
        // Each call builds a new TaskEntry; nothing is cached.
        return registerDelayedEventDispatchDefaultTierOneOffTask(this.implProvider);
    }
}
