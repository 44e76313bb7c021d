/*
 * The shadow of an element model, as ModelSnapshot.getShadow gives it. No member of it is read.
 */
package unnamed;

public interface Shadow extends HasUpbMessage {
}
