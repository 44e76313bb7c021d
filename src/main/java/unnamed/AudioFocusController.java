/*
 * Manages the player's audio focus and its reaction to the audio output becoming noisy. The
 * constructor picks a becoming-noisy receiver by an experiment flag and registers a NoisyListener
 * bound to this controller, so the controller is listening as soon as it is built.
 * abandonAudioFocus gives focus back to AudioManager through focusCallback and clears that
 * callback's duck flag. restoreAudioFocus posts a RestoreFocusRunnable to the executor only when
 * restorableState says focus should come back. focusStatus, focusState, playbackSession,
 * playerResponse and focusListener are public and mutable.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioFocusController
{

    public final AudioManager audioManager;
    public final RestorableState restorableState;
    public final Context context;
    public final AudioPlayer audioPlayer;
    public final PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier;
    private final Executor executor;
    public final Scheduler eventBus;
    public PlayerResponseModel playerResponse;
    /**
     * Starts at 2, while focusStatus is set to 1 in the constructor; nothing in this class changes
     * focusState afterwards.
     */
    public int focusState = 2;
    public int focusStatus;
    public PlaybackSession playbackSession;
    public final PlayerSettings settings;
    public final AudioFocusCallback focusCallback;
    public final BecomingNoisyReceiver noisyReceiver;
    public final NoisyListener noisyListener;
    public AudioFocusChangeListener focusListener;

    public AudioFocusController(Context context, AudioPlayer player, PlayerConfigModel.PlayerConfigSupplier playerConfig, Executor executor, Scheduler eventBus, ElementsTransformer noisy, PlayerSettings playerSettings)
    {
        this.context = context;
        Objects.requireNonNull(player);
        audioPlayer = player;
        Objects.requireNonNull(playerConfig);
        playerConfigSupplier = playerConfig;
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.eventBus = eventBus;
        focusStatus = 1;
        settings = playerSettings;
        restorableState = new RestorableState();
        // Looked up by the "audio" service name; abandonAudioFocus checks it for null before using
        // it.
        audioManager = (AudioManager) context.getSystemService("audio");
        focusCallback = new AudioFocusCallback(this);
        ExperimentFlags flagStore = settings.flagStore;
        if (flagStore.counter + 23 >= 0)
        {
            boolean ready = Flags.state.loaded;
        }
        boolean ready = Flags.state.loaded;
        ConfigSource configHolder = flagStore.configSource;
        // A boolean server flag selects the injected receiver over the local one.
        boolean flag;
        if (configHolder != null)
        {
            ExperimentFlags experimentFlags = configHolder.getConfig().experimentFlags;
            if (experimentFlags == null)
            {
                experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
            }
            // The flag is on only when config exists, the entry is present and its valueCase is 1,
            // in which case value holds a Boolean; a missing entry or any other case gives false.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45638551L);
            flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            // The injected receiver is fetched through the ElementsTransformer handed in, and only
            // on this branch.
            noisyReceiver = (BecomingNoisyReceiver)noisy.get();
        } else
        {
            noisyReceiver = new AudioBecomingNoisyReceiver(context);
        }
        noisyListener = new NoisyListener(this);
        // Must follow the creation of noisyListener; for AudioBecomingNoisyReceiver this first
        // call also registers the system broadcast receiver.
        noisyReceiver.register(noisyListener);
    }

    public final void abandonAudioFocus()
    {
        ExperimentFlags flagStore = settings.flagStore;
        if (flagStore.counter + 27 >= 0)
        {
            boolean ready = Flags.state.loaded;
        }
        boolean ready = Flags.state.loaded;
        ConfigSource configHolder = flagStore.configSource;
        boolean flag;
        if (configHolder != null)
        {
            ExperimentFlags experimentFlags = configHolder.getConfig().experimentFlags;
            if (experimentFlags == null)
            {
                experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45641807L);
            flag = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        } else
        {
            flag = false;
        }
        // With the flag off, focus is always abandoned; with it on, a call while focusStatus is
        // already 1 does nothing. Example: flag on and focusStatus 0 abandons, flag on and
        // focusStatus 1 returns at once.
        if (!flag || focusStatus != 1)
        {
            LogCategory logcategory = LogCategory.AUDIOMANAGER;
            String s = "AudioFocus Abandoned";
            int level = AudioLog.level;
            AudioLog.log(logcategory, "%s", s);
            AudioManager audioManager = this.audioManager;
            // AudioManager returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success; a failed or skipped
            // call leaves focusStatus as it was.
            if (audioManager != null && audioManager.abandonAudioFocus(focusCallback) == 1)
                focusStatus = 1;
            AudioFocusCallback audiofocuscallback = focusCallback;
            int callbackLogLevel = AudioFocusCallback.logLevel;
            AudioLog.log(logcategory, "%s", "lostAudioFocusFromTransientCanDuck=false");
            // Runs even when the abandon request failed, so the duck flag is always cleared once
            // this branch is taken.
            audiofocuscallback.lostAudioFocusFromTransientCanDuck = false;
        }
    }

    public final void restoreAudioFocus()
    {
        // Nothing runs when shouldRestore is false; otherwise the restore happens later on the
        // executor, not on the caller's thread.
        if (restorableState.shouldRestore)
            executor.execute(Tracing.wrap(new RestoreFocusRunnable(this)));
    }

    /** Whether focus lost for a while should be asked for again (restoreAudioFocus). */
    public static final class RestorableState
    {
        public boolean shouldRestore;
    }
}
