/*
 * Supplies the audio output route playback currently goes to, as the client ABR state reports it.
 */
package unnamed;

public interface AudioRouteSupplier {
    AudioRouteType currentRoute();
}
