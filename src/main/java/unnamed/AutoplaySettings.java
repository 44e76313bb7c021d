/*
 * The settings autoplay reads while it runs: observable is the stream of the player's mode
 * (PlayerModeEvent), from which the controller learns whether the player is remote.
 */
package unnamed;

public final class AutoplaySettings {
    public final ObservableSink observable;

    public AutoplaySettings(ObservableSink observable) {
        this.observable = observable;
    }
}
