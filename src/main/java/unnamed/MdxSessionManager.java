/*
 * The cast sessions: the connection state of the current one (0 and 1 are the two states the cast
 * button tells apart, any other is a third) and the current session, null when there is none.
 */
package unnamed;

public interface MdxSessionManager {
    int getConnectionState();

    MdxSession getCurrentSession();
}
