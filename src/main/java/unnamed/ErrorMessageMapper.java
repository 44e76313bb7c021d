/*
 * Turns an error met while loading a playback into the message of the PlaybackError that the
 * loader's listener is told of.
 */
package unnamed;

public interface ErrorMessageMapper {
    String map(Throwable error);
}
