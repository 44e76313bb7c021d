/*
 * The holder reference is fixed at construction and exposed as a public final field.
 */
package unnamed;

// Wraps a session holder.
public final class SessionWrapper {
    public final SessionHolder sessionHolder;

    public SessionWrapper(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
