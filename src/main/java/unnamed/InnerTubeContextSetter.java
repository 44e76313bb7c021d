/*
 * Writes a built InnerTubeContext into a PanelRequestBuilder's message and returns that same
 * builder. It serves as the retrofitter's context setter.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class InnerTubeContextSetter implements BinaryFunction {
    @Override
    public final Object apply(Object panelRequestBuilder, Object requestContextBuilder) {
        PanelRequestBuilder builder = (PanelRequestBuilder) panelRequestBuilder;
        MessageBuilder contextBuilder = (InnerTubeContextBuilder) requestContextBuilder;
        // copyOnWrite runs before builder.instance is read, so the write lands on the builder's
        // own message. A null build result throws at getClass() before the field is set, and bit 1
        // of bitField0 then marks the field as present.
        builder.ensureMutable();
        PanelRequestMessage instance = (PanelRequestMessage) builder.instance();
        InnertubeContext.InnerTubeContext ctx = (InnertubeContext.InnerTubeContext) contextBuilder.build();
        PanelRequestMessage defaultInstance = PanelRequestMessage.DEFAULT_INSTANCE;
        ctx.getClass();
        instance.innerTubeContext = ctx;
        instance.bitField0 |= 1;
        return builder;
    }
}
