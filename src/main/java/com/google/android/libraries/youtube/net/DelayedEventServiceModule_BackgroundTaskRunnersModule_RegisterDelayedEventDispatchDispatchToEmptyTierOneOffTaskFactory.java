/*
 * Turns the dispatch-to-empty-tier one-off task registration into a BindingFactory. create() keeps
 * a BindingProvider, and each get() hands it to
 * DelayedEventServiceModule$BackgroundTaskRunnersModule, which returns a TaskEntry tagged for the
 * empty dispatch tier.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.BindingFactory;
import unnamed.BindingProvider;
import unnamed.TaskEntry;

public final class DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDispatchToEmptyTierOneOffTaskFactory implements BindingFactory {
    /**
     * Passed on as the task provider without being called here.
     */
    private final BindingProvider implProvider;

    private DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDispatchToEmptyTierOneOffTaskFactory(BindingProvider implProvider2) {
        this.implProvider = implProvider2;
    }

    /**
     * Callable without a factory instance; the module method throws NullPointerException for a
     * null provider.
     */
    public static TaskEntry registerDelayedEventDispatchDispatchToEmptyTierOneOffTask(Provider taskProvider) {
        return DelayedEventServiceModule$BackgroundTaskRunnersModule.registerDelayedEventDispatchDispatchToEmptyTierOneOffTask(taskProvider);
    }

    public static DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDispatchToEmptyTierOneOffTaskFactory create(BindingProvider implProvider2) {
        return new DelayedEventServiceModule_BackgroundTaskRunnersModule_RegisterDelayedEventDispatchDispatchToEmptyTierOneOffTaskFactory(implProvider2);
    }

    @Override
    public TaskEntry get() {
        // A new TaskEntry is produced on every call; none is kept.
        return registerDelayedEventDispatchDispatchToEmptyTierOneOffTask(this.implProvider);
    }
}
