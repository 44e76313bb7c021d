/*
 * Builds Session messages, starting from Session's shared default instance.
 */
package unnamed;

public final class SessionBuilder extends Builder
        implements MessageLiteOrBuilder {

    public SessionBuilder() {
        super(Session.DEFAULT_INSTANCE);
    }
}
