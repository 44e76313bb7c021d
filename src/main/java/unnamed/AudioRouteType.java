/*
 * The type of the audio output route, by wire number. UNKNOWN is 0 as in every proto enum; the
 * client ABR state leaves its route unset for it.
 */
package unnamed;

public enum AudioRouteType {
    PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN(0);

    public final int number;

    AudioRouteType(int number) {
        this.number = number;
    }
}
