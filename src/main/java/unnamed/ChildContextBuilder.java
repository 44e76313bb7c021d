/*
 * Builds a ChildContext: the caller sets its values, and its children from what childrenBuilder
 * collected (none unless added). A conversion context is required.
 */
package unnamed;

public final class ChildContextBuilder {
    public int firstPosition;
    public int lastPosition;
    public int mode;
    public YouTubeElementBuilder elementBuilder;
    public ConversionContext conversionContext;
    public NodeState nodeState;
    public final ImmutableArrayListBuilder childrenBuilder = new ImmutableArrayListBuilder(4);
    public ImmutableArrayList children = ImmutableSizedList.b;

    public ChildContext build() {
        if (conversionContext == null) {
            throw new IllegalStateException("Missing required properties: conversionContext");
        }
        return new ChildContext(this);
    }
}
