/*
 * Builds Mark messages, starting from Mark's shared default instance.
 */
package unnamed;

public final class MarkBuilder extends Builder implements MessageLiteOrBuilder {

    public MarkBuilder() {
        super(Mark.DEFAULT_INSTANCE);
    }
}
