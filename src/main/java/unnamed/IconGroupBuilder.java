/*
 * Builds IconGroup messages, starting from IconGroup's shared default instance.
 */
package unnamed;

public final class IconGroupBuilder extends Builder implements MessageLiteOrBuilder {

    public IconGroupBuilder() {
        super(IconGroup.DEFAULT_INSTANCE);
    }
}
