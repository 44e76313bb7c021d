/*
 * Runnable that calls the native delete for the processor at processor.c, passing the runtime
 * handle; DimensionsTask and SetElementTask queue it once the last in-flight task ends after
 * release.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

public final class DeleteProcessorTask implements Runnable
{
    public final NodeTreeProcessorImpl processor;

    public DeleteProcessorTask(NodeTreeProcessorImpl processor)
    {
        this.processor = processor;
    }

    @Override
    public final void run()
    {
        NodeTreeProcessorImpl processor = this.processor;
        NodeTreeProcessorImpl.jniDeleteNodeTreeProcessor(
            processor.elementsRuntime.getHandle(), processor.c);
    }
}
