/*
 * Helpers for the elements debugger's timeline. VERSION is the timeline format's version (chosen:
 * 1; the callers only read it). createDescriptor gives what a timeline event names a template's
 * materialization by: the debugger client assigns no ids of its own, so that is the template's
 * path. buildDebugModel gathers what the debugger is shown of a materialization.
 * For a template resolve (TemplateResolveObserver): createTimeline names the timeline by the
 * debugger client's id and the conversion context's debug name, and buildLatestModel gives the
 * bytes of the flat element and of the model it was rendered from.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;

public final class TimelineUtils {
    public static final int VERSION = 1;
    /** VERSION under the name a template resolve reads it by. */
    public static final int TIMELINE_VERSION = VERSION;

    private TimelineUtils() {}

    public static TemplatePath createDescriptor(DebuggerClient client, TemplatePath templatePath) {
        return templatePath;
    }

    public static DebugModel buildDebugModel(MaterializedContainer container, ModelBuffer model,
            Object subscriptionConfig, Object debugContext, Object debugConfig) {
        return new DebugModel(container, model, subscriptionConfig, debugContext, debugConfig);
    }

    public static TimelineDescriptor createTimeline(DebuggerClient client, ConversionContext context) {
        MessageBuilder builder = (MessageBuilder) TimelineDescriptor.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        TimelineDescriptor timeline = (TimelineDescriptor) builder.instance();
        timeline.clientId = client.clientId;
        timeline.name = context.getDebugName();
        return (TimelineDescriptor) builder.build();
    }

    /** The flat element's whole buffer and the model's bytes: what the latest model message holds. */
    public static LatestModel buildLatestModel(ElementModelSnapshot snapshot, ModelBuffer model,
            Object subscriptionConfig, Object debugOptions, BufferCodec registry) {
        MessageBuilder builder = (MessageBuilder) LatestModel.DEFAULT_INSTANCE.newBuilderForType();
        ByteBuffer element = snapshot.element.buffer.duplicate();
        element.rewind();
        builder.ensureMutable();
        LatestModel latest = (LatestModel) builder.instance();
        latest.element = ByteString.copyFrom(element);
        latest.model = ByteString.copyFrom(model.buffer.duplicate());
        return (LatestModel) builder.build();
    }
}
