/*
 * The action of a converted endpoint: runs the built endpoint on the converter's command
 * executor, with the sender data as the command's context. The trace args and whether a shared
 * transition was started are kept with it.
 */
package unnamed;

import java.util.Map;

public final class ExecuteCommandAction implements Runnable {
    public final ElementsConverter converter;
    public final Map senderData;
    public final CommandTraceArgs traceArgs;
    public final PlayerConfigBuilder builder;
    public final boolean sharedTransition;

    public ExecuteCommandAction(ElementsConverter converter, Map senderData, CommandTraceArgs traceArgs,
            PlayerConfigBuilder builder, boolean sharedTransition) {
        this.converter = converter;
        this.senderData = senderData;
        this.traceArgs = traceArgs;
        this.builder = builder;
        this.sharedTransition = sharedTransition;
    }

    @Override
    public final void run() {
        converter.configStore.execute((PlayerConfigMessage) builder.build(), senderData);
    }
}
