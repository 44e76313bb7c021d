/*
 * BaseMessageC with a hasPendingChanges flag; its implicit constructor allocates a fresh message.
 */
package unnamed;

public final class FlaggedBaseMessage extends BaseMessageC implements HasUpbMessage {
    public boolean hasPendingChanges = false;
}
