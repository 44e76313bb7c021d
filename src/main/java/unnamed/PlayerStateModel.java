/*
 * The state model of one player, which PlayerStateFactory builds from the player's event hub and
 * its settings: how the player view is shown (its view mode, fullscreen, minimized), its size,
 * whether it is in the background, the media items of the playback it shows, and the player it observes.
 * BackgroundTransitioner switches it between foreground and background, posting each change as a
 * ViewModeChangedEvent on the hub's layout events and telling the model's observers; its controls
 * state and playlist mode go out with the controls events (PlaybackSetupTask). The members its
 * other users read (getVolume, audioState, ...) are to be added with them.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

public final class PlayerStateModel implements Observer {
    public final PlayerEventHub eventHub;
    public final PlayerStateSettings settings;

    /** Told each time the model changes. */
    public final ChangeNotifier observable = new ChangeNotifier();
    /** Where the model dispatches playback events (a ClearPlaybackEvent when it drops its session). */
    public final PlaybackServices playbackServices = new PlaybackServices(new EventDispatcher(null));

    public PlayerViewMode viewMode = PlayerViewMode.DEFAULT;
    /** The player view's size; 0 by 0 until the view reports one. */
    public PlaybackOptions options = new PlaybackOptions(0, 0, false);
    public boolean fullscreen;
    public boolean minimized;
    public boolean pauseOnLoad;
    public String playlistId;
    /** The state of the player's controls (null until set), and whether it plays a playlist. */
    public PlayerControlsState controlsState;
    public boolean playlistMode;

    public boolean backgrounded;
    public boolean backgroundRequested;
    /** A suppressed player ignores video loads. */
    public boolean suppressed;
    /** Set while the player shows no playback errors of a background load (false: they show). */
    public boolean errorSuppressed;
    /** The media items of the playback it shows (null while it shows none). */
    public MediaItemsHolder mediaItems;
    /** The player whose changes this model observes. */
    public PlayerObservable observedPlayer;
    /** The player's type (1 or 2 turn playback stats on, PlaybackStatsClientFactory), its view config and its surface's source. */
    public int playerType;
    public ViewConfig viewConfig;
    public SurfaceSource surfaceSource;
    /** Where its playback plays, the format stream it shows and whether it has an audio track (StreamRequestDecorator reads them into each player request). */
    public PlaybackLocation playbackLocation = PlaybackLocation.LOCAL;
    public FormatStreamCode formatStream = FormatStreamCode.NONE;
    public boolean audioTrack;

    public PlayerStateModel(PlayerEventHub eventHub, PlayerStateSettings settings) {
        this.eventHub = eventHub;
        this.settings = settings;
    }

    public PlayerViewMode getViewMode() {
        return viewMode;
    }

    public PlaybackOptions getOptions() {
        return options;
    }

    public PlaybackLocation getPlaybackLocation() {
        return playbackLocation;
    }

    public FormatStreamCode getFormatStream() {
        return formatStream;
    }

    public boolean hasAudioTrack() {
        return audioTrack;
    }

    /** Its stream config: the model's player type. */
    public PlayerStreamConfig getStreamConfig() {
        return new PlayerStreamConfig(playerType);
    }

    /** Tells the model's observers that it changed. */
    public void refresh() {
        observable.notifyObservers();
    }

    /** The observed player changed: the model refreshes. */
    @Override
    public void update(Observable player, Object change) {
        refresh();
    }
}
