/*
 * Runnable that sends a serialized element to the native processor at processor.c, first
 * installing its ElementsRetainedState as the processor's current one. It sends the element
 * together with dimensions only when its version is current and P accepts the width; otherwise it
 * sends the element alone. Like DimensionsTask, it joins processor.d's in-flight count through a
 * compareAndSet loop and leaves it in finally. It queues a DeleteProcessorTask when it is the last
 * task after release.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RenderNextCrashReporter;

import java.util.concurrent.atomic.AtomicLong;

public final class SetElementTask implements Runnable
{
    public final byte[] element;
    public final int width;
    public final ElementsRetainedState retainedState;
    public final boolean forceLayout;
    public final NodeTreeProcessorImpl processor;
    public final long version;

    public SetElementTask(NodeTreeProcessorImpl processor, byte[] element, int width,
        ElementsRetainedState retainedState, long version, boolean forceLayout)
    {
        this.element = element;
        this.width = width;
        this.retainedState = retainedState;
        this.forceLayout = forceLayout;
        this.processor = processor;
        this.version = version;
    }

    @Override
    public final void run()
    {
        int width = this.width;
        ElementsRetainedState retainedState = this.retainedState;
        boolean forceLayout = this.forceLayout;
        NodeTreeProcessorImpl processor = this.processor;
        AtomicLong numIncompleteTasks = processor.d;
        long val = numIncompleteTasks.get();

        // Bit 62 flags a released processor; the lower bits count tasks in flight
        while ((val & 0x4000000000000000L) == 0 && val > 0)
        {
            // compareAndSet fails if another thread changed the count since it was read; the loop
            // then rereads, and it exits without work once the release bit is set or the count is
            // not positive.
            if (numIncompleteTasks.compareAndSet(val, val + 1))
            {
                try
                {
                    // getAndSet installs the new retained state and returns the previous one. Only
                    // a different, non-null previous state is then handed the native value, and
                    // only when jniGetElementsRetainedStateIfNew returns non-zero.
                    ElementsRetainedState jni = (ElementsRetainedState) processor.
                        g.getAndSet(retainedState);
                    if (jni != retainedState && jni != null)
                    {
                        long dispose = NodeTreeProcessorImpl.
                            jniGetElementsRetainedStateIfNew(processor.c);
                        if (dispose != 0)
                        {
                            jni.a(dispose);
                        }
                    }

                    long currentVersion = processor.e.get();
                    long elementVersion = this.version;
                    byte[] elementBytes = this.element;

                    // A version older than processor.e skips the dimension update, but the element
                    // itself is still sent through jniSetElement. The height is always passed as 0
                    // on this path.
                    if (elementVersion >= currentVersion && (NodeTreeProcessorImpl.
                        P(width) || NodeTreeProcessorImpl.P(0)))
                    {
                        NodeTreeProcessorImpl.jniSetElementAndDimensions(
                            processor.c, elementBytes, retainedState.a.get(),
                            width, 0, forceLayout);
                        // K receives this task's version only after the combined native call has
                        // returned.
                        processor.K(elementVersion);
                    }
                    else
                    {
                        NodeTreeProcessorImpl.jniSetElement(
                            processor.c, elementBytes,
                            retainedState.a.get());
                    }
                }
                catch (Throwable throwable)
                {
                    // Any failure is logged with the native rich diagnostics and passed to the
                    // crash reporter, then rethrown unchanged. The finally block still leaves the
                    // in-flight count, so a failed task cannot block deletion.
                    processor.a.n().logThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, null, throwable,
                        NodeTreeProcessorImpl.jniGetRichDiagnostics());
                    RenderNextCrashReporter.interceptFatalCrash(throwable);
                    throw throwable;
                }
                finally
                {
                    // Reaching exactly 2^62 means the release bit is set and this was the last
                    // task in flight, so the native delete is queued.
                    if (processor.d.decrementAndGet() == 4611686018427387904L)
                    {
                        processor.a.z().execute(new DeleteProcessorTask(
                            processor));
                    }
                }
                return;
            }
            val = numIncompleteTasks.get();
        }
    }
}
