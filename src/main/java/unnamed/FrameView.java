/*
 * The frame message of the elements runtime (FrameType's extension 158796345): the native message
 * (DefaultMessage4) and its flat form (LookupTable). No caller reads a field of it.
 */
package unnamed;

public interface FrameView extends HasUpbMessage {
}
