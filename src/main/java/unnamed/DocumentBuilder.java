/*
 * Builds Document messages, starting from Document's shared default instance.
 */
package unnamed;

public final class DocumentBuilder extends Builder implements MessageLiteOrBuilder {

    public DocumentBuilder() {
        super(Document.DEFAULT_INSTANCE);
    }
}
