package unnamed;

/** The source of the player config and experiments a player controller is built with. */
public interface PlayerConfigSource {
}
