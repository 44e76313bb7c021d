package unnamed;

/**
 * A callback a request goes through: the player's media requests pass the callbacks their source
 * builder holds, and a subtitle or playback fetch hands its answer to one.
 */
public interface RequestCallback {
}
