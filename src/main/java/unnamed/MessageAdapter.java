package unnamed;

/**
 * Turns the messages of the owners proto store into their stored form and back.
 */
public final class MessageAdapter {
}
