/*
 * An event carrying a player message: ResumeListener records it as its session's last message
 * and, with the config flag on, takes the message's sink.
 */
package unnamed;

public final class PlayerMessageEvent {
    public final PlayerMessage message;

    public PlayerMessageEvent(PlayerMessage message) {
        this.message = message;
    }
}
