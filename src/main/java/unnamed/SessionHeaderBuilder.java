/*
 * Builds SessionHeader messages, starting from SessionHeader's shared default instance.
 */
package unnamed;

public final class SessionHeaderBuilder extends Builder
        implements MessageLiteOrBuilder {

    public SessionHeaderBuilder() {
        super(SessionHeader.DEFAULT_INSTANCE);
    }
}
