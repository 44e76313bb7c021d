/*
 * Runnable that drops from outputs every paint unit HasPaintFilter accepts, meaning those whose
 * r() is non-null, and passes what remains to processor.J with a label naming setMeasureOutputs.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.List;

public final class SetMeasureOutputsTask implements Runnable
{
    public final NodeTreeProcessorImpl processor;
    public final List outputs;

    public SetMeasureOutputsTask(NodeTreeProcessorImpl processor, List outputs)
    {
        this.processor = processor;
        this.outputs = outputs;
    }

    @Override
    public final void run()
    {
        HasPaintFilter filter = new HasPaintFilter();
        List list = this.outputs;
        // removeIf changes the caller's list in place, so the list given to the constructor must
        // be mutable.
        list.removeIf(filter);
        this.processor.J(list,
            "NodeTreeProcessorImpl.setMeasureOutputs()");
    }
}
