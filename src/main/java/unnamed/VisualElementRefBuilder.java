/*
 * The builder of VisualElementRef.
 */
package unnamed;

public final class VisualElementRefBuilder extends MessageBuilder {
    public VisualElementRefBuilder() {
        super(VisualElementRef.DEFAULT);
    }
}
