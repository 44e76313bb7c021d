/*
 * The voice commands the user gave, as a video flag reports them: the latest one's text (null
 * before any); the voice search sets it.
 */
package unnamed;

public class VoiceCommandHistory {
    public volatile String latestVoiceCommand;

    public String getLatestVoiceCommand() {
        return this.latestVoiceCommand;
    }
}
