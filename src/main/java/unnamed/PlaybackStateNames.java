/*
 * Turns a playback state code into a name: 0 and 2 through 11 have fixed names, and any other
 * code, including 1 and negatives, gets a name built from the number.
 */
package unnamed;

public final class PlaybackStateNames {

    public static String stateName(final int state) {
        String name = "";
        switch (state) {
            case 0:
                name = "NONE";
                break;
            case 2:
                name = "PLAYING";
                break;
            case 3:
                name = "PAUSED";
                break;
            case 4:
                name = "STOPPED";
                break;
            case 5:
                name = "BUFFERING";
                break;
            case 6:
                name = "PAUSED_BUFFERING";
                break;
            case 7:
                name = "ENDED";
                break;
            case 8:
                name = "ERROR";
                break;
            case 9:
                name = "SEEKING";
                break;
            case 10:
                name = "PAUSED_SEEKING";
                break;
            case 11:
                name = "RENDERED_FRAME";
                break;
            // Every branch assigns name, so its initial value is never returned.
            default:
                // Builds "UNKNOWN(<state>)"
                name = StringConcat.join((byte)41, state, "UNKNOWN(");
                break;
        }
        return name;
    }
}
