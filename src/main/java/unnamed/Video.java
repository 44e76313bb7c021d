package unnamed;

/**
 * A video of the player, known by its video id.
 */
public interface Video {
    String getVideoId();
}
