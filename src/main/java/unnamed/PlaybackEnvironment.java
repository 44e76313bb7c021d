/*
 * The environment the current playback runs in, as its start request sets it (PlaybackLauncher):
 * whether it plays inline, the most audio channels it may use and the source it was started from;
 * and whether it may go on in the background (ScreenReceiver and DelayedRetryTask stop it with the
 * screen off unless it may; false until set).
 */
package unnamed;

public final class PlaybackEnvironment {
    private boolean inline;
    private int maxAudioChannelCount;
    private int source;
    private boolean backgroundAllowed;

    public void setInline(boolean inline) {
        this.inline = inline;
    }

    public boolean isInline() {
        return inline;
    }

    public void setMaxAudioChannelCount(int maxAudioChannelCount) {
        this.maxAudioChannelCount = maxAudioChannelCount;
    }

    public int getMaxAudioChannelCount() {
        return maxAudioChannelCount;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setBackgroundAllowed(boolean backgroundAllowed) {
        this.backgroundAllowed = backgroundAllowed;
    }

    public boolean isBackgroundAllowed() {
        return backgroundAllowed;
    }
}
