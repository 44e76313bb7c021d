/*
 * Makes the DebugContext of a debugger timeline event: the id of the debugger client that sends it
 * and the debug name of the element's conversion context (each only when it has one).
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

public final class DebugContexts {
    private DebugContexts() {
    }

    public static DebugContext create(DebuggerClient client, ConversionContext context) {
        MessageBuilder builder = (MessageBuilder) DebugContext.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        DebugContext debugContext = (DebugContext) builder.instance();
        if (client.clientId != null) {
            debugContext.clientId = client.clientId;
            debugContext.presenceBits |= 1;
        }
        String debugName = context.getDebugName();
        if (debugName != null) {
            debugContext.debugName = debugName;
            debugContext.presenceBits |= 2;
        }
        return (DebugContext) builder.build();
    }
}
