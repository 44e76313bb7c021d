/*
 * Fills the context field of a set-setting request message. The second argument is built into a
 * context message and written into the request held by the first argument, and that same builder
 * is returned.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class InnertubeContextApplier implements BinaryFunction {
    @Override
    public final Object apply(Object a, Object b) {
        RequestContextBuilder requestBuilder = (RequestContextBuilder) a;
        MessageBuilder contextBuilder = (InnerTubeContextBuilder) b;
        // copyOnWrite must come before instance is read, because the writes below go straight into
        // that object.
        requestBuilder.ensureMutable();
        SetSettingRequestMessage instance = (SetSettingRequestMessage) requestBuilder.instance();
        InnertubeContext.InnerTubeContext context = (InnertubeContext.InnerTubeContext) contextBuilder.build();
        SetSettingRequestMessage defaultInstance = SetSettingRequestMessage.DEFAULT_INSTANCE;
        // Throws NullPointerException if build returned null, so nothing is stored.
        context.getClass();
        instance.context = context;
        // Bit 1 marks the context field as present.
        instance.bitField |= 1;
        return requestBuilder;
    }
}
