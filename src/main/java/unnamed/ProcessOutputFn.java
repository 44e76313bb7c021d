/*
 * Kotlin one-argument callback that forwards its argument, together with the captured forced flag
 * and outputs list, to NodeTreeProcessorImpl.I and returns that call's result unchanged.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ProcessOutputFn implements Function1
{
    public final boolean forced;
    public final List outputs;

    public ProcessOutputFn(boolean forced, List outputs)
    {
        this.forced = forced;
        this.outputs = outputs;
    }

    @Override
    public final Object invoke(Object paintUnitMap)
    {
        return NodeTreeProcessorImpl.I(this.forced, this.outputs,
            paintUnitMap);
    }
}
