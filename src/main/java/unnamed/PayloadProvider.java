/*
 * Supplies a Payload object through its single getPayload method.
 */
package unnamed;

public interface PayloadProvider {

    Payload getPayload();
}
