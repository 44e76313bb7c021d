/*
 * The kinds of payload the heartbeat client logs.
 */
package unnamed;

public enum PayloadType {
    FOREGROUND_HEARTBEAT,
    DUMMY_PAYLOAD
}
