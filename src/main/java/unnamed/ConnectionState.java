/*
 * The current connection of a shared stream: ConnectionSetter stores each connection it receives
 * here, replacing the one before, so disposing connection ends the stream's link to its source.
 */
package unnamed;

public class ConnectionState implements ConnectionOwner {
    public Disposable connection;
}
