/*
 * Same pattern as the other two appliers, for ThirdRequestMessage. It builds the context from the
 * second argument, stores it in the first argument's request, sets bit 1 and returns the builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class ThirdInnertubeContextApplier implements BinaryFunction {
    @Override
    public final Object apply(Object a, Object b) {
        ThirdRequestContextBuilder requestBuilder = (ThirdRequestContextBuilder) a;
        MessageBuilder contextBuilder = (InnerTubeContextBuilder) b;
        // copyOnWrite comes before instance is read, since the field writes go straight into it.
        requestBuilder.ensureMutable();
        ThirdRequestMessage instance = (ThirdRequestMessage) requestBuilder.instance();
        InnertubeContext.InnerTubeContext context = (InnertubeContext.InnerTubeContext) contextBuilder.build();
        ThirdRequestMessage defaultInstance = ThirdRequestMessage.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null context, before anything is written.
        context.getClass();
        instance.context = context;
        instance.bitField |= 1;
        return requestBuilder;
    }
}
