/*
 * Holds the shared state of one playback update loop. The constructor wraps the scheduler in a
 * TaskHandle and binds an UpdateTask to this controller, and restart starts or re-arms that task.
 * UpdateTask reads and writes the timing fields, cached flags and listener here on every run, so
 * changes to them take effect on the next tick. The experimentEnabled bit is fixed at construction
 * and decides whether flag values are cached.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackController {
    public final Clock3 clock;
    public final ExperimentValues feature;
    public final TaskHandle taskHandle;
    public final CueRangeManager dispatcher;
    public final int mode;
    public final PlaybackStartDescriptor playbackDescriptor;
    public final StateSupplier playerResponseSupplier;
    public final Source dependencyA;
    public final Source dependencyB;
    public final Source dependencyC;
    public final Source dependencyD;
    public final Source dependencyE;
    public final ExperimentFlags experimentContext;
    public final boolean experimentEnabled;
    public final Runnable task;
    public final SubscriptionList disposables = new SubscriptionList(0);
    /**
     * Null until the first cached read of the first flag. It stays null when experimentEnabled is
     * false, because only the caching path fills it.
     */
    public Boolean cachedExperimentA;
    /**
     * Long.MAX_VALUE means no pending cue delay. Positive cue times lower it, and UpdateTask
     * resets it after each booking.
     */
    public long minDelay = Long.MAX_VALUE;
    public long nextCheckTime;
    public boolean lastResult = false;
    public boolean started = false;
    public boolean cancelled = false;
    public PlayerHolder2 stateListener;
    public Boolean cachedExperimentB;
    /**
     * UpdateTask treats a value of 2 as allowing timed checks; the default 0 never does.
     */
    public int state = 0;
    /** The playback this controller runs, as the scheduler reads it. */
    public PlaybackInfo session;
    /** The state (1 seeking or not loaded, 4 playing) the scheduler last reported. */
    public int reportedState;
    /** Reports the events of this controller's playback (EventDispatchRunnable's cue points). */
    public PlaybackEventReporter eventReporter;

    public PlaybackController(Clock3    clock,
                              ExperimentValues feature,
                              HostContext    scheduler,
                              CueRangeManager    dispatcher,
                              int            mode,
                              PlaybackStartDescriptor playbackDescriptor,
                              StateSupplier  playerResponseSupplier,
                              Source         dependencyA,
                              Source         dependencyB,
                              Source         dependencyC,
                              Source         dependencyD,
                              Source         dependencyE,
                              ExperimentFlags experimentContext) {

        this.clock = clock;
        this.feature = feature;
        this.taskHandle = new TaskHandle(scheduler);
        this.dispatcher = dispatcher;
        this.mode = mode;
        this.playbackDescriptor = playbackDescriptor;
        this.playerResponseSupplier = playerResponseSupplier;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.experimentContext = experimentContext;
        int defaultId = ExperimentIds.defaultId;
        // Read once, so a later change to this backend setting does not affect an existing
        // controller.
        this.experimentEnabled = experimentContext.backend.isSet(1073840109);

        this.task = new UpdateTask(this);
    }

    /** Records the state the scheduler reports for this controller's playback. */
    public void reportSeek(int state) {
        this.reportedState = state;
    }

    /**
     * Clears cancelled on every call. Only the first call, or a forced one, resets nextCheckTime
     * and books the task to run immediately; otherwise a running loop keeps its current timing.
     */
    public void restart(boolean force) {
        cancelled = false;
        if (force || !started) {
            started = true;
            nextCheckTime = clock.now();

            TaskHandle taskHandle = this.taskHandle;
            Disposable current = taskHandle.scheduledTask;
            if (current != null) {
                current.dispose();
                taskHandle.scheduledTask = null;
            }

            Runnable updateTask = this.task;
            Disposable currentTask = taskHandle.scheduledTask;
            if (currentTask != null) {
                currentTask.dispose();
            }
            taskHandle.scheduledTask = taskHandle.scheduler.schedule(updateTask);
        }
    }
}
