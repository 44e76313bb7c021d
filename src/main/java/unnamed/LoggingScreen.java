/*
 * The screen interactions are logged to: getCsn() is its client screen nonce, null while the
 * screen has none.
 */
package unnamed;

public interface LoggingScreen {
    String getCsn();
}
