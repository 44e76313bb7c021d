/*
 * Same as InnertubeContextApplier, but for get-setting request messages. The second argument is
 * built into a context message, stored in the first argument's request, and the builder is
 * returned.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class AltInnertubeContextApplier implements BinaryFunction {
    @Override
    public final Object apply(Object a, Object b) {
        AltRequestContextBuilder requestBuilder = (AltRequestContextBuilder) a;
        MessageBuilder contextBuilder = (InnerTubeContextBuilder) b;
        // copyOnWrite runs first because the field writes below go directly into instance.
        requestBuilder.ensureMutable();
        GetSettingRequestMessage instance = (GetSettingRequestMessage) requestBuilder.instance();
        InnertubeContext.InnerTubeContext context = (InnertubeContext.InnerTubeContext) contextBuilder.build();
        GetSettingRequestMessage defaultInstance = GetSettingRequestMessage.DEFAULT_INSTANCE;
        // A null built context throws NullPointerException here, before the field is set.
        context.getClass();
        instance.context = context;
        // Bit 1 records that the context field is present.
        instance.bitField |= 1;
        return requestBuilder;
    }
}
