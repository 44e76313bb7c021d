/*
 * Runnable that sends a width and height to the native processor at processor.c. It skips the call
 * when processor.e already holds a newer version, or when P rejects both sizes. Before the native
 * call it joins the processor's in-flight count in processor.d, and it leaves that count
 * afterwards. If it was the last task running after release, it queues a DeleteProcessorTask.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicLong;

public final class DimensionsTask implements Runnable
{
    public final NodeTreeProcessorImpl processor;

    public final int height;

    public final int width;

    public final long version;
    public final boolean forced;

    public DimensionsTask(NodeTreeProcessorImpl processor, int width,
        int height, long version, boolean forced)
    {
        this.processor = processor;
        this.width = width;
        this.height = height;
        this.version = version;
        this.forced = forced;
    }

    @Override
    public final void run()
    {
        long localVersion = this.version;
        NodeTreeProcessorImpl processor = this.processor;
        long currentVersion = processor.e.get();
        boolean processorForced = this.forced;

        // A task built for an older version than processor.e holds does nothing, so late sizes
        // cannot overwrite newer ones; an equal version still runs.
        if (localVersion < currentVersion)
        {
            return;
        }

        int height = this.height;
        int width = this.width;
        if (NodeTreeProcessorImpl.P(width) || NodeTreeProcessorImpl.P(height))
        {
            AtomicLong stats = processor.d;
            long val = stats.get();

            // Bit 62 flags a released processor; the lower bits count tasks in flight
            while ((val & 0x4000000000000000L) == 0L && val > 0L)
            {
                // compareAndSet succeeds only if no other thread changed the count since it was
                // read. On failure the loop rereads and retries, and it gives up without work once
                // the release bit is set or the count is not positive.
                if (stats.compareAndSet(val, val + 1L))
                {
                    try
                    {
                        NodeTreeProcessorImpl.jniSetDimensions(
                            processor.c, width, height, processorForced);
                    }
                    finally
                    {
                        // 4611686018427387904 is 2^62, meaning the release bit is set and the
                        // count is zero, so this task was the last one running after release and
                        // schedules the native delete.
                        if (processor.d.decrementAndGet() == 4611686018427387904L)
                        {
                            processor.a.z().execute(new DeleteProcessorTask(
                                processor));
                        }
                    }
                    return;
                }

                val = stats.get();
            }
        }
    }
}
