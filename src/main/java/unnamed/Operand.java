/*
 * A channel of the elements layer: its kind (1 to 3) and two optional operand tables, each with a
 * has-method for presence. Channel reads it from a flat buffer.
 */
package unnamed;

public interface Operand extends HasUpbMessage {
    int getKind();

    ElementSpec getFirst();

    boolean hasFirst();

    ElementSpec getSecond();

    boolean hasSecond();
}
