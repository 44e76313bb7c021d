/*
 * The app's player (the StreamPlayer the app component builds) as the activity's picture-in-picture
 * actions, its audio focus and its media session see it. It hears the player's ExoPlayer:
 * - PipPlayer: playing is "plays when ready" in a ready or buffering state; paused is the same
 *   state without it; replay starts again from the start, retry prepares the player again.
 * - When the player starts to play it asks for the audio focus (RestoreFocusRunnable's request);
 *   as the audio focus controller's listener, a loss pauses the player and a gain after a
 *   transient loss (which the focus callback marks to be restored) plays it again.
 * - The media session (through PlayerMediaSession's streams) gets the player's state and the title
 *   of what plays; the platform session's transport controls (play, pause, seek, skip to next) act
 *   on the player; the media notification shows them while something is loaded.
 * - The end of an item is an ENDED state on playbackStates, which the autoplay controller hears.
 */
package unnamed;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class StreamPlayerControls extends MediaSessionCompat.Callback implements PipPlayer, AudioFocusChangeListener, Player.Listener {
    /** The actions the media session offers. */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;

    public final StreamPlayer player;
    public final AudioFocusController audioFocus;
    public final MediaSessionCompat session;
    /** The media session of what plays, whose state and title the platform session presents. */
    public final PlayerMediaSession mediaSession;
    /** The media notification, shown while something is loaded in the player. */
    public final BackgroundController notification;
    /** The title of what plays (null while none is known). */
    public final java.util.function.Supplier<String> title;
    /** The player's states that the autoplay hears: an ENDED state at the end of each item. */
    public final PublishStream playbackStates = new PublishStream();
    /** What skip to next plays: the next item, when there is one. */
    public Runnable next;
    /** Whether a transient loss of the audio focus paused the player. */
    private boolean pausedForFocus;

    public StreamPlayerControls(StreamPlayer player, AudioFocusController audioFocus, MediaSessionCompat session,
            PlayerMediaSession mediaSession, BackgroundController notification, java.util.function.Supplier<String> title) {
        this.player = player;
        this.audioFocus = audioFocus;
        this.session = session;
        this.mediaSession = mediaSession;
        this.notification = notification;
        this.title = title;
        audioFocus.focusListener = this;
        session.setCallback(this);
        player.player.addListener(this);
    }

    private ExoPlayer exoPlayer() {
        return this.player.player;
    }

    @Override
    public boolean isPlaying() {
        int state = exoPlayer().getPlaybackState();
        return exoPlayer().getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    @Override
    public boolean isPaused() {
        int state = exoPlayer().getPlaybackState();
        return !exoPlayer().getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    @Override
    public void play() {
        this.pausedForFocus = false;
        this.player.setPlaying(true, false);
    }

    @Override
    public void pause() {
        this.pausedForFocus = false;
        this.player.setPlaying(false, false);
    }

    @Override
    public void replay() {
        exoPlayer().seekTo(0L);
        play();
    }

    @Override
    public void retry() {
        exoPlayer().prepare();
        play();
    }

    @Override
    public void seekBy(long offsetMs) {
        exoPlayer().seekTo(Math.max(0L, exoPlayer().getCurrentPosition() + offsetMs));
    }

    @Override
    public void onPlay() {
        play();
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onSeekTo(long positionMs) {
        exoPlayer().seekTo(positionMs);
    }

    @Override
    public void onSkipToNext() {
        if (this.next != null) {
            this.next.run();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange < 0 && isPlaying()) {
            this.player.setPlaying(false, false);
            this.pausedForFocus = this.audioFocus.restorableState.shouldRestore;
        } else if (focusChange > 0 && this.pausedForFocus) {
            play();
        }
    }

    @Override
    public void onDevicesChanged(AudioDeviceState state) {
    }

    @Override
    public void onEvents(Player exoPlayer, Player.Events events) {
        if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) && exoPlayer.getPlayWhenReady()
                && this.audioFocus.focusStatus != 0) {
            new RestoreFocusRunnable(this.audioFocus).run();
        }
        boolean ended = events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && exoPlayer.getPlaybackState() == Player.STATE_ENDED;
        int state = isPlaying() ? PlaybackStateCompat.STATE_PLAYING : isPaused() ? PlaybackStateCompat.STATE_PAUSED
                : exoPlayer.getPlaybackState() == Player.STATE_ENDED ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        this.mediaSession.states.publish(new PlaybackStateCompat.Builder().setActions(ACTIONS)
                .setState(state, exoPlayer.getCurrentPosition(), exoPlayer.getPlaybackParameters().speed, SystemClock.elapsedRealtime())
                .build());
        String title = this.title.get();
        if (title != null) {
            this.mediaSession.titles.publish(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Math.max(0L, exoPlayer.getDuration()))
                    .build());
        }
        if (state == PlaybackStateCompat.STATE_NONE) {
            this.notification.hide(false);
        } else {
            this.notification.show(state == PlaybackStateCompat.STATE_PLAYING);
        }
        if (ended) {
            this.playbackStates.emit(new PlaybackStateEvent(PlayerState2.ENDED, 0, true, false, false, false));
        }
    }
}
