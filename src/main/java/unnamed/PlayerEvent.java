/*
 * An event of the player as its event streams deliver it to controllers and presenters: type is
 * the kind of event, a constant of an enum that is not in the tree, whose ordinal the consumers
 * switch on.
 */
package unnamed;

public final class PlayerEvent {
    public final Enum type;

    public PlayerEvent(Enum type) {
        this.type = type;
    }
}
