package unnamed;

/** The options of a player's media queue (PlayerBundle.options): whether they are enabled. */
public final class QueueOptions {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
