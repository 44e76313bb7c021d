/*
 * The context of an element's children as a ChildContextBuilder made it: the positions they span
 * (-1 for none), the mode, the element builder and the conversion context and node state they are
 * converted in, and the children.
 */
package unnamed;

public final class ChildContext {
    public final int firstPosition;
    public final int lastPosition;
    public final int mode;
    public final YouTubeElementBuilder elementBuilder;
    public final ConversionContext conversionContext;
    public final NodeState nodeState;
    public final ImmutableArrayList children;

    ChildContext(ChildContextBuilder builder) {
        this.firstPosition = builder.firstPosition;
        this.lastPosition = builder.lastPosition;
        this.mode = builder.mode;
        this.elementBuilder = builder.elementBuilder;
        this.conversionContext = builder.conversionContext;
        this.nodeState = builder.nodeState;
        this.children = builder.children;
    }
}
