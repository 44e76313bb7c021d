/*
 * Helpers for the elements debugger's timeline. VERSION is the timeline format's version (chosen:
 * 1; the callers only read it). createDescriptor gives what a timeline event names a template's
 * materialization by: the debugger client assigns no ids of its own, so that is the template's
 * path. buildDebugModel gathers what the debugger is shown of a materialization.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

public final class TimelineUtils {
    public static final int VERSION = 1;

    private TimelineUtils() {}

    public static TemplatePath createDescriptor(DebuggerClient client, TemplatePath templatePath) {
        return templatePath;
    }

    public static DebugModel buildDebugModel(MaterializedContainer container, ModelBuffer model,
            Object subscriptionConfig, Object debugContext, Object debugConfig) {
        return new DebugModel(container, model, subscriptionConfig, debugContext, debugConfig);
    }
}
