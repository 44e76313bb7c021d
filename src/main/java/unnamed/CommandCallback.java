/*
 * Receives what a command sends back to the element that issued it: the command handler's
 * delivery tasks pass it the serialized payload bytes.
 */
package unnamed;

public interface CommandCallback {
    void deliverBytes(byte[] bytes);
}
