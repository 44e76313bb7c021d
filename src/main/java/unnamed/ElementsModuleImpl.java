/*
 * The elements module that ElementsModuleFactory builds when element performance work is enabled:
 * the options, task runner, executor and thread policy it runs with, the long value of experiment
 * 45653760, the flag of experiment 45715290 and the sampled span. NONE is the module of the
 * disabled path, with none of them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ElementsModuleImpl {
    public static final ElementsModuleImpl NONE = new ElementsModuleImpl(null, null, null, null, 0L, false, null);

    public final ElementsOptions options;
    public final TaskRunner taskRunner;
    public final Executor executor;
    public final ThreadPolicy threadPolicy;
    public final long experimentValue;
    public final boolean experimentFlag;
    public final SampledSpan span;

    public ElementsModuleImpl(ElementsOptions options, TaskRunner taskRunner, Executor executor,
            ThreadPolicy threadPolicy, long experimentValue, boolean experimentFlag, SampledSpan span) {
        this.options = options;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.threadPolicy = threadPolicy;
        this.experimentValue = experimentValue;
        this.experimentFlag = experimentFlag;
        this.span = span;
    }
}
