/*
 * Each construction copies commandPhrases into a new HashSet, which drops duplicates and matches
 * strings case-sensitively.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class VoiceCommandSet {

    public final Set voiceCommands;

    public VoiceCommandSet() {
        HashSet commands = new HashSet(VoiceCommandPhrases.commandPhrases);
        voiceCommands = commands;
    }
}
