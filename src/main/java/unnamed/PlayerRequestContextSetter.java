/*
 * Joins a player request builder with an InnerTube context builder. The context builder is built
 * and stored as the request's context with bit 1 set in presenceBits, and the same outer builder
 * is returned. Only the outer builder is modified.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class PlayerRequestContextSetter implements BinaryFunction {
    @Override
    public final Object apply(Object left, Object right) {
        PlayerRequestBuilder outerBuilder = (PlayerRequestBuilder) left;
        MessageBuilder innertubeBuilder = (InnerTubeContextBuilder) right;
        outerBuilder.ensureMutable();
        PlayerRequestMessage instance = (PlayerRequestMessage) outerBuilder.instance();
        InnertubeContext.InnerTubeContext built = (InnertubeContext.InnerTubeContext) innertubeBuilder.build();
        PlayerRequestMessage defaultInstance = PlayerRequestMessage.DEFAULT_INSTANCE;
        built.getClass();
        instance.context = built;
        instance.presenceBits |= 1;
        return outerBuilder;
    }
}
