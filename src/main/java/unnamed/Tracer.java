/*
 * Profiles one traced operation by sampling a thread's stack. Whether to sample is drawn once, at
 * construction. If sampled, start picks a slot, schedules a SampleCallable and begins a profile.
 * Then finish records the elapsed time, waits for the sample and logs through
 * ProfileFutureCallback, while cancel stops the pending sample. All three share profileBuilder and
 * sampleFuture under this object's lock, and finish and cancel return at once until start has
 * built a profile.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.ThreadLocalRandom;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/** Samples the stack of a thread while a traced operation runs and logs the resulting profile. */
public final class Tracer {
  /** Each thread's trace state: the one {@link Traces#threadState}. */
  public static final TraceStateHolder STATE = Traces.threadState;

  /** Each thread's current trace context, as the future chains read it. */
  public static final TraceContextLocal THREAD_STATE = new TraceContextLocal();

  /**
   * Makes trace the current trace of the thread whose state this is. Mode 2 is used for a state
   * that has a parent, mode 4 for a root state; both set the trace the same way.
   */
  /** Opens a section of the platform trace under event's name, closed by its close(). */
  public static TraceSection begin(TraceEvent event) {
    return new TraceSection(event);
  }

  public static void restore(TraceState state, Trace trace, int mode) {
    Tracing.setTrace(state, trace, mode);
  }

  public final Clock3 ticker;
  public final ThreadInfo threadInfo;
  public final Provider loggerProvider;
  private final ListeningScheduledExecutorService executor;
  public final TracerType tracerType;
  private final SampleSchedule sampleConfig;
  public final boolean sampled;
  /**
   * This is null until start runs, and no shown code clears it afterwards.
   */
  private ProfileBuilder profileBuilder;
  private ListenableFuture sampleFuture;

  /**
   * A rate of 50 samples with a chance of 50/1000, 0 never samples, and 1000 or more always
   * samples, since nextInt(1000) is always below 1000.
   */
  public Tracer(
      Clock3 ticker,
      ThreadInfo threadInfo,
      Provider loggerProvider,
      ListeningScheduledExecutorService executor,
      TracerType tracerType,
      SampleSchedule sampleConfig) {
    this.ticker = ticker;
    this.threadInfo = threadInfo;
    this.loggerProvider = loggerProvider;
    this.executor = executor;
    this.tracerType = tracerType;
    this.sampleConfig = sampleConfig;

    // The sample rate is given in thousandths.
    sampled =
        sampleConfig.sampleRate != 0
            && ThreadLocalRandom.current().nextInt(1000) < sampleConfig.sampleRate;
  }

  /**
   * Cancels the pending sample without interrupting one already running. The profileBuilder stays
   * set, so a later finish still logs a profile, which ProfileResultCallable marks as cancelled.
   */
  public void cancel() {
    synchronized (this) {
      if (this.profileBuilder == null) {
        return;
      }
      this.tracerType.name();
      ListenableFuture sampleFuture = this.sampleFuture;
      if (sampleFuture != null) {
        sampleFuture.cancel(false);
      }
    }
  }

  public void finish() {
    synchronized (this) {
      if (this.profileBuilder == null || this.sampleFuture == null) {
        return;
      }

      tracerType.name();
      // timeMillis still holds the start time set by start and is replaced by the elapsed time: a
      // start at 5000 ms and a finish at 5300 ms store 300.
      long execDuration = ticker.elapsedRealtime().toMillis() - ((ProfileMessage) profileBuilder.instance()).timeMillis;
      profileBuilder.ensureMutable();
      ProfileMessage profile = (ProfileMessage) profileBuilder.instance();
      profile.bitField |= 4;
      profile.timeMillis = execDuration;

      ProfileBuilder profileBuilder = this.profileBuilder;
      ListenableFuture profileFuture =
          profileBuilder == null ? ImmediateFuture.NULL_FUTURE : new ImmediateFuture(profileBuilder);

      // A sample that has not started yet is dropped.
      ListenableFuture sampleFuture = this.sampleFuture;
      if (sampleFuture instanceof ScheduledFuture) {
        ScheduledFuture delayedFuture = (ScheduledFuture) sampleFuture;
        // cancel(false) does not interrupt, so a sample that is already running or done keeps its
        // result.
        if (delayedFuture.getDelay(TimeUnit.MILLISECONDS) > 0) {
          delayedFuture.cancel(false);
        }
      }

      ListenableFuture[] futureVarArg = {profileFuture, this.sampleFuture};
      futureVarArg = (ListenableFuture[]) futureVarArg.clone();
      int length = futureVarArg.length;

      for (int i = 0; i < length; i++) {
        // A null entry throws with its index in the message, before anything is combined.
        if (futureVarArg[i] == null) {
          String message = StringConcat.concat(i, "at index ");
          throw new NullPointerException(message);
        }
      }

      int futureCount = futureVarArg.length;
      AdSlotList immutableSet = futureCount == 0 ? ImmutableAdSlotList.EMPTY : new ImmutableAdSlotList(futureVarArg, futureCount);
      // ProfileResultCallable runs on the executor once both futures finish, whether they succeed,
      // fail or are cancelled.
      Futures.FutureCombiner builder = Futures.whenAllComplete(immutableSet);
      ProfileResultCallable resultCallable = new ProfileResultCallable(profileFuture, sampleFuture);
      ListeningScheduledExecutorService callbackExecutor = this.executor;
      ListenableFuture combinedFuture = builder.call(resultCallable, callbackExecutor);

      ProfileFutureCallback callback = new ProfileFutureCallback(this);
      Futures.addCallback(combinedFuture, callback, callbackExecutor);
    }
  }

  public void start() {
    synchronized (this) {
      // A second start is ignored once a profile exists, so each tracer samples at most once.
      if (this.profileBuilder != null) {
        return;
      }

      if (!this.sampled) {
        return;
      }

      TracerType tracerType = this.tracerType;
      tracerType.name();
      long sampleStartMillis = ticker.elapsedRealtime().toMillis();
      SampleSchedule sampleConfig = this.sampleConfig;
      SampleWeights weights = sampleConfig.schedule;
      SampleSlot sampleSlot;
      if (weights != null) {
        // Pick a slot by weight, then a random offset within that slot.
        int bucketFrequency = ThreadLocalRandom.current().nextInt(weights.weightTotal);
        int offsetSlot = ThreadLocalRandom.current().nextInt(weights.slotCount);
        int selectedSlot = 0;
        int selectedBucketIndex = 0;
        List intList = weights.weights;
        sampleSlot = SampleSlot.NONE;
        for (; selectedBucketIndex < intList.size(); ++selectedBucketIndex) {
          int bucketFrequency1 = (Integer) intList.get(selectedBucketIndex);
          selectedSlot += bucketFrequency1;
          if (bucketFrequency < selectedSlot) {
            sampleSlot =
                new FixedSample(bucketFrequency1 / (float) weights.weightTotal, offsetSlot + selectedBucketIndex * weights.slotCount);
            break;
          }
        }
      } else {
        sampleSlot = SampleSlot.NONE;
      }

      ListenableFuture sampleFuture;
      // With no slot, the sample future is an already-done default sample, which
      // ProfileResultCallable leaves out of the profile.
      if (sampleSlot == SampleSlot.NONE) {
        SampleMessage immediateSample = SampleMessage.DEFAULT_INSTANCE;
        sampleFuture = immediateSample == null ? ImmediateFuture.NULL_FUTURE : new ImmediateFuture(immediateSample);
      } else {
        // The slot's offset is the delay, in milliseconds, before the stack is sampled.
        sampleFuture = this.executor.schedule(new SampleCallable(this, sampleSlot, sampleStartMillis), ((FixedSample) sampleSlot).offset, TimeUnit.MILLISECONDS);
      }

      this.sampleFuture = sampleFuture;
      ProfileBuilder profileBuilder = (ProfileBuilder) ProfileMessage.DEFAULT_INSTANCE.newBuilderForType();

      // Record the tracer name, sample rate and start time.
      profileBuilder.ensureMutable();
      ProfileMessage profile = (ProfileMessage) profileBuilder.instance();
      profile.tracerLabel = tracerType.label;
      profile.bitField |= 1;
      int sampleRate = sampleConfig.sampleRate;
      profileBuilder.ensureMutable();
      profile = (ProfileMessage) profileBuilder.instance();
      profile.bitField |= 2;
      // The rate is stored as a fraction, so 50 becomes 0.05.
      profile.sampleRate = sampleRate / 1000F;
      profileBuilder.ensureMutable();
      profile = (ProfileMessage) profileBuilder.instance();
      profile.bitField |= 4;
      profile.timeMillis = sampleStartMillis;
      this.profileBuilder = profileBuilder;
    }
  }
}
