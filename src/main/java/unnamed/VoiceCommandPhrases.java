/*
 * Builds the list of voice command phrases once, during class initialization. The list starts with
 * the fixed base commands, then adds every team template filled with every team name, then every
 * channel template filled with every channel name, in that order. The result is published in
 * commandPhrases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VoiceCommandPhrases {

    /**
     * The base commands are copied into phrases below, so later changes to this array do not reach
     * commandPhrases.
     */
    private static final String[] baseCommands;

    /**
     * A mutable ArrayList shared through a public static field; VoiceCommandSet copies it into its
     * own set.
     */
    public static final List commandPhrases;

    static {

        baseCommands = new String[]{
                "cast",
                "cast this",
                "on tv",
                "play",
                "tune in",
                "watch",
                "record",
                "notify",
                "notify me",
                "airs",
                "set up",
                "notifications",
                "turn on",
                "turn off",
                "turn on notifications",
                "turn off notifications",
                "search",
                "search for",
                "find",
                "this",
                "only",
                "only with",
                "more like",
                "turn up",
                "mute",
                "unmute",
                "louder",
                "softer",
                "volume",
                "set the volume to",
                "set volume to",
                "pause",
                "skip",
                "skip forward",
                "fast forward",
                "go back",
                "rewind",
                "go to",
                "stop",
                "live",
                "go to live",
                "go to live tab",
                "go to live page",
                "to live",
                "go to home",
                "go to home tab",
                "go to home page",
                "go to library",
                "go to library tab",
                "go to library page",
                "go to settings",
                "go to settings page",
                "shows",
                "movies",
                "sports",
                "events",
                "scheduled recordings",
                "flip through",
                "help",
                "page",
                "watch history",
        };

        // Each team name is inserted as %1$s into every team template.
        String[] teamNames = new String[]{
                "A\'s",
                "Bucks",
                "Bulls",
                "Canucks",
                "Colts",
                "Heat",
                "Hurricanes",
                "Jazz",
                "Kings",
                "Knicks",
                "Lightning",
                "Maple Leafs",
                "Mariners",
                "Orioles",
                "Rays",
                "Sabers",
                "Suns",
                "Twins"
        };

        // 8 templates times 18 team names give 144 team phrases, grouped by template.
        String[] teamTemplates = new String[]{
                "go to %1$s",
                "go to the %1$s",
                "record %1$s",
                "record the %1$s",
                "%1$s game",
                "go to %1$s page",
                "go to the %1$s page",
                "%1$s page"
        };

        String[] channelNames = new String[]{
                "AMC",
                "BTN",
                "CBS",
                "E",
                "Newsy",
                "Shudder",
                "Starz",
                "Universo"
        };

        // 5 templates times 8 channel names give 40 phrases. They start with a capital letter, so
        // "Play AMC" differs from lowercase base commands under the case-sensitive matching of a
        // HashSet of Strings.
        String[] channelTemplates = new String[]{
                "Play %1$s",
                "Play %1$s channel",
                "Go to %1$s",
                "Go to %1$s channel",
                "Go to %1$s page"
        };

        // Arrays.asList only wraps the array; copying it into an ArrayList makes the list growable
        // for the addAll calls.
        ArrayList phrases = new ArrayList(Arrays.asList(baseCommands));

        ArrayList teamPhrases = new ArrayList();

        for (int i = 0; i < teamTemplates.length; ++i) {
            String template = teamTemplates[i];

            for (int j = 0; j < teamNames.length; ++j) {
                String name = teamNames[j];
                // Example: the template "record the %1$s" with the name "Jazz" gives "record the
                // Jazz".
                String phrase = String.format(template, name);
                teamPhrases.add(phrase);
            }
        }

        phrases.addAll(teamPhrases);

        ArrayList channelPhrases = new ArrayList();

        for (int i = 0; i < channelTemplates.length; ++i) {
            String template = channelTemplates[i];

            for (int j = 0; j < channelNames.length; ++j) {
                String name = channelNames[j];
                String phrase = String.format(template, name);
                channelPhrases.add(phrase);
            }
        }

        phrases.addAll(channelPhrases);

        // Total size: 61 base commands, 144 team phrases and 40 channel phrases, 245 in all.
        commandPhrases = phrases;

    }
}
