/*
 * What holds the connection of a shared stream; ConnectionSetter hands it each new connection.
 */
package unnamed;

public interface ConnectionOwner {
}
