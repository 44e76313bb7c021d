/*
 * Makes the threads of an executor: each is named name and runs its task at the given Android
 * thread priority (10 is Process.THREAD_PRIORITY_BACKGROUND), as the MDX reconnect pool asks.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final int priority;
    private final String name;

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        }, name);
    }
}
