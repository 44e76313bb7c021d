/*
 * Joins a player request builder with an InnerTube context builder. The context builder is built
 * and stored as the request's context (c) with bit 1 set in its presence bits (b), and the same
 * outer builder is returned. Only the outer builder is modified.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class PlayerRequestContextSetter implements BinaryFunction {
    @Override
    public final Object apply(Object left, Object right) {
        ProtoPlayerRequestBuilder outerBuilder = (ProtoPlayerRequestBuilder) left;
        MessageBuilder innertubeBuilder = (InnerTubeContextBuilder) right;
        outerBuilder.ensureMutable();
        ProtoPlayerRequest instance = (ProtoPlayerRequest) outerBuilder.instance();
        InnertubeContext.InnerTubeContext built = (InnertubeContext.InnerTubeContext) innertubeBuilder.build();
        ProtoPlayerRequest defaultInstance = ProtoPlayerRequest.DEFAULT_INSTANCE;
        built.getClass();
        instance.c = built;
        instance.b |= 1;
        return outerBuilder;
    }
}
