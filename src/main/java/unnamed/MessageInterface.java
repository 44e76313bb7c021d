/*
 * A second name for HasUpbMessage, declared by some wrapped message types.
 */
package unnamed;

public interface MessageInterface extends HasUpbMessage {
}
