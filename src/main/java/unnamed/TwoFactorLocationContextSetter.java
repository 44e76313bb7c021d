/*
 * Combines a request builder with a context builder: the context message is built and stored in
 * the request's context field, and the same request builder is returned for further chaining. It
 * is the context setter of the two-factor location request. (The piece InnertubeContextSetter.2
 * held it: another class than InnerTubeContextSetter, the panel request's setter, whose name
 * differs only in case.)
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class TwoFactorLocationContextSetter implements BinaryFunction {
    @Override
    public final Object apply(Object first, Object second) {
        MessageBuilder dropRequest = (MessageBuilder) first;
        MessageBuilder contextMessage = (InnerTubeContextBuilder) second;

        TwoFactorLocationMessageBuilder builder = (TwoFactorLocationMessageBuilder) dropRequest;
        // Called before instance is read so that the write goes to the builder's own message.
        builder.ensureMutable();
        TwoFactorLocationMessage instance = (TwoFactorLocationMessage) builder.instance();
        InnertubeContext.InnerTubeContext innertubeContext = (InnertubeContext.InnerTubeContext) contextMessage.build();
        TwoFactorLocationMessage defaultInstance = TwoFactorLocationMessage.DEFAULT_INSTANCE;
        // Throws NullPointerException here if build() returned null, before anything is stored.
        innertubeContext.getClass();
        instance.context = innertubeContext;
        // Sets the presence bit for the context field so the message reports it as set.
        instance.bitField0 |= 1;

        return builder;
    }
}
