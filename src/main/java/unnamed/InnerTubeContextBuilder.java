/*
 * The builder of the InnerTube request context message (InnerTubeContext): newBuilderForType of the
 * context gives one, which the request builders fill and build into a request's context field.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class InnerTubeContextBuilder extends MessageBuilder {
    public InnerTubeContextBuilder() {
        super(InnertubeContext.InnerTubeContext.DEFAULT_INSTANCE);
    }
}
