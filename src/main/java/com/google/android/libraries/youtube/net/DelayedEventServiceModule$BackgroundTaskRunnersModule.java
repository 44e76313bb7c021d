/*
 * Builds TaskEntry registrations that pair a task provider with a WorkManager tag, one for each
 * delayed-event dispatch tier plus one for dispatch-all. All four methods follow the same steps:
 * pick the tag, reject a null provider, and wrap both in a new TaskEntry. The provider is passed
 * through without calling its get(), so no task object is created while registering. Each call
 * returns a new entry.
 */
package com.google.android.libraries.youtube.net;

import javax.inject.Provider;

import unnamed.TaskEntry;
import unnamed.WorkManagerTaskTag;

public interface DelayedEventServiceModule$BackgroundTaskRunnersModule {
    static TaskEntry registerDelayedEventDispatchDefaultTierOneOffTask(Provider taskProvider) {
        WorkManagerTaskTag workManagerWorkTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_DELAYED_EVENT_DISPATCH_DEFAULT_TIER;
        // The check comes after the tag is chosen but before construction, so no TaskEntry built
        // here holds a null provider.
        if (taskProvider == null) {
            throw new NullPointerException();
        }
        return new TaskEntry(taskProvider, workManagerWorkTag);
    }

    static TaskEntry registerDelayedEventDispatchDispatchToEmptyTierOneOffTask(Provider taskProvider) {
        WorkManagerTaskTag workManagerWorkTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_DELAYED_EVENT_DISPATCH_EMPTY_TIER;
        if (taskProvider == null) {
            throw new NullPointerException();
        }
        return new TaskEntry(taskProvider, workManagerWorkTag);
    }

    static TaskEntry registerDelayedEventDispatchFastTierOneOffTask(Provider taskProvider) {
        WorkManagerTaskTag workManagerWorkTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_DELAYED_EVENT_DISPATCH_FAST_TIER;
        if (taskProvider == null) {
            throw new NullPointerException();
        }
        return new TaskEntry(taskProvider, workManagerWorkTag);
    }

    static TaskEntry registerDispatchAllIfInBackgroundTask(Provider taskProvider) {
        WorkManagerTaskTag workManagerWorkTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_DELAYED_EVENT_DISPATCH_ALL;
        if (taskProvider == null) {
            throw new NullPointerException();
        }
        return new TaskEntry(taskProvider, workManagerWorkTag);
    }
}
