/*
 * Resets a video renderer's per-stream state, using experiment values from a PlaybackHost (cast to
 * PlayerFeatureFlags) to decide what extra reset work to do. Each value comes from the host's
 * FeatureCache when that cache is present, and otherwise from an experiment config map looked up
 * by a long key, with DEFAULT configs used when nothing parses. The boolean results control three
 * things: clearing the decoder's output start time, releasing a held output buffer, and choosing
 * lastOutputIndex. A long result sets the bufferPolicy timeout. With no host, only the plain field
 * resets run, lastOutputIndex becomes 1 and the timeout becomes 50000.
 */
package unnamed;
import androidx.media3.common.C;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import j$.util.DesugarCollections;

/**
 * Extends BaseVideoRenderer; resetState resets or reads inherited fields such as playbackHost,
 * released, bufferPolicy and the rendering flags.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer
{
  private long lastOutputTimeUs;
  private long frameStartTime;
  private boolean codecFlushed;
  /**
   * Cleared to 0 by resetState along with the other decoder flags.
   */
  int decoderState;
  /**
   * resetState reads this but does not change it; together with released it picks lastOutputIndex
   * and decides whether bufferPolicy is refreshed.
   */
  boolean firstFrameRendered;
  /**
   * resetState sets this to C.TIME_UNSET.
   */
  private long joiningTimeUs;
  /**
   * May be null; when present, resetState can clear its decoder's output start time to
   * C.TIME_UNSET.
   */
  CodecAdapter dav1dDecoder;
  /**
   * Output buffer held by the renderer; resetState may release it and set it to null.
   */
  private VideoDecoderOutputBuffer outputBuffer;
  private boolean codecErrored;
  boolean dav1dActive;
  boolean outputStarted;
  /**
   * Decremented when resetState releases the held output buffer, and never lowered below zero
   * there.
   */
  private int buffersInCodec;
  /**
   * resetState sets this to either 1 or 3, depending on a flag and the released and
   * firstFrameRendered state.
   */
  private int lastOutputIndex;
  boolean eosPending;
  private int decoderStatus;

  /* Resets the renderer's per-stream state and reapplies the settings
   * that are controlled by experiment flags. */
  final void resetState()
  {
    // These fields are cleared before any host lookup, so they are reset even when no host is set.
    this.decoderState = 0;
    this.frameStartTime = 0L;
    this.lastOutputTimeUs = 0L;
    this.dav1dActive = false;
    this.codecFlushed = false;
    this.outputStarted = false;
    this.muteFlag = false;
    // The output start time is cleared only when the first key's flag is on and either the second
    // key's flag or the track experiment flag is on.
    PlaybackHost ph1 = this.playbackHost;
    if (ph1 != null)
    {
      boolean flag1;
      // The cast requires the host to be a PlayerFeatureFlags; any other PlaybackHost
      // implementation throws ClassCastException here.
      PlayerFeatureFlags pff1 = (PlayerFeatureFlags) ph1;
      FeatureCache fc1 = pff1.cache;
      // A non-null cache skips the whole config lookup, so cached values take precedence over live
      // config.
      if (fc1 != null)
        flag1 = fc1.nightModeEnabled;
      else
      {
        ExperimentState es1 = pff1.player.state.experiments;
        // The debug flag is read but its value is not used.
        if (es1.revision + 540 >= 0)
        {
          boolean debugEnabled = DebugFlags.instance.enabled;
        }
        boolean debugEnabled = DebugFlags.instance.enabled;
        ClientContext ctx1 = es1.context;
        if (ctx1 != null)
        {
          ExperimentConfig2 config1;
          // With no parsed config in the context, its source fills a fresh holder, and a null
          // result falls back to ExperimentConfig2.DEFAULT, so config1 is never null.
          if (ctx1.config == null)
          {
            ResultHolder holder1 = new ResultHolderImpl();
            ctx1.source.parseFrom(holder1);
            Object result1 = holder1.getResult();
            config1 = (ExperimentConfig2) (result1 != null ? result1 : ExperimentConfig2.DEFAULT);
          }
          else
            config1 = ctx1.config;
          ExperimentConfig ec1 = config1.config;
          if (ec1 == null)
            ec1 = ExperimentConfig.DEFAULT;
          ConfigValue cv1 = (ConfigValue) DesugarCollections.unmodifiableMap(ec1.values).get(45863098L);
          // Only entries of kind 1 are read as Boolean; a missing key or an entry of another kind
          // counts as off.
          if (cv1 != null && cv1.kind == 1)
            flag1 = (Boolean) cv1.value;
          else
            flag1 = false;
        }
        else
          flag1 = false;
      }
      if (flag1)
      {
        PlayerFeatureFlags pff2 = (PlayerFeatureFlags) this.playbackHost;
        FeatureCache fc2 = pff2.cache;
        boolean flag2;
        if (fc2 != null)
          flag2 = fc2.sleepTimerEnabled;
        else
        {
          ExperimentState es2 = pff2.player.state.experiments;
          if (es2.revision + 503 >= 0)
          {
            boolean debugEnabled = DebugFlags.instance.enabled;
          }
          boolean debugEnabled = DebugFlags.instance.enabled;
          ClientContext ctx2 = es2.context;
          if (ctx2 != null)
          {
            ExperimentConfig2 config2;
            if (ctx2.config == null)
            {
              ResultHolder holder2 = new ResultHolderImpl();
              ctx2.source.parseFrom(holder2);
              Object result2 = holder2.getResult();
              config2 = (ExperimentConfig2) (result2 != null ? result2 : ExperimentConfig2.DEFAULT);
            }
            else
              config2 = ctx2.config;
            ExperimentConfig ec2 = config2.config;
            if (ec2 == null)
              ec2 = ExperimentConfig.DEFAULT;
            ConfigValue cv2 = (ConfigValue) DesugarCollections.unmodifiableMap(ec2.values).get(45849092L);
            if (cv2 != null && cv2.kind == 1)
              flag2 = (Boolean) cv2.value;
            else
              flag2 = false;
          }
          else
            flag2 = false;
        }
        boolean updateStartTime = flag2;
        // flag3 is consulted only when flag2 is false; if flag2 is true, the track experiment
        // lookup is skipped entirely.
        if (!flag2)
        {
          PlayerFeatureFlags pff3 = (PlayerFeatureFlags) this.playbackHost;
          FeatureCache fc3 = pff3.cache;
          boolean flag3;
          if (fc3 != null)
            flag3 = fc3.downloadEnabled;
          else
          {
            // Unlike the other lookups, this one reads trackExperiments and takes its config from
            // the record's trackConfig.
            ExperimentState es3 = pff3.player.state.trackExperiments;
            if (es3.revision + 379 >= 0)
            {
              boolean debugEnabled = DebugFlags.instance.enabled;
            }
            boolean debugEnabled = DebugFlags.instance.enabled;
            ExperimentRecord er1 = es3.record;
            if (er1 != null)
            {
              ExperimentConfig ec3 = er1.getRecord().trackConfig;
              if (ec3 == null)
                ec3 = ExperimentConfig.DEFAULT;
              ConfigValue cv3 = (ConfigValue) DesugarCollections.unmodifiableMap(ec3.values).get(45831385L);
              if (cv3 != null && cv3.kind == 1)
                flag3 = (Boolean) cv3.value;
              else
                flag3 = false;
            }
            else
              flag3 = false;
          }
          updateStartTime = flag3;
        }
        if (updateStartTime)
        {
          CodecAdapter dd1 = this.dav1dDecoder;
          // When no adapter exists yet, nothing is cleared.
          if (dd1 != null)
            dd1.decoder.setOutputStartTimeUs(C.TIME_UNSET);
        }
      }
    }
    PlaybackHost ph2 = this.playbackHost;
    if (ph2 != null)
    {
      boolean flag4;
      PlayerFeatureFlags pff4 = (PlayerFeatureFlags) ph2;
      FeatureCache fc4 = pff4.cache;
      if (fc4 != null)
        flag4 = fc4.muteEnabled;
      else
      {
        ExperimentState es4 = pff4.player.state.experiments;
        if (es4.revision + 502 >= 0)
        {
          boolean debugEnabled = DebugFlags.instance.enabled;
        }
        boolean debugEnabled = DebugFlags.instance.enabled;
        ClientContext ctx4 = es4.context;
        if (ctx4 != null)
        {
          ExperimentConfig2 cfg4;
          if (ctx4.config == null)
          {
            ResultHolder holder4 = new ResultHolderImpl();
            ctx4.source.parseFrom(holder4);
            Object result4 = holder4.getResult();
            cfg4 = (ExperimentConfig2) (result4 != null ? result4 : ExperimentConfig2.DEFAULT);
          }
          else
            cfg4 = ctx4.config;
          ExperimentConfig ec4 = cfg4.config;
          if (ec4 == null)
            ec4 = ExperimentConfig.DEFAULT;
          ConfigValue cv4 = (ConfigValue) DesugarCollections.unmodifiableMap(ec4.values).get(45848351L);
          if (cv4 != null && cv4.kind == 1)
            flag4 = (Boolean) cv4.value;
          else
            flag4 = false;
        }
        else
          flag4 = false;
      }
      if (flag4)
      {
        // Releasing the held buffer is skipped when the renderer is already released.
        boolean released = this.released;
        if (!released)
        {
          VideoDecoderOutputBuffer buf = this.outputBuffer;
          if (buf != null)
          {
            buf.release();
            this.outputBuffer = null;
            // The guard keeps the count from going below zero: 2 becomes 1, while 0 stays 0.
            int b = this.buffersInCodec;
            if (b > 0)
            {
              b--;
              this.buffersInCodec = b;
            }
          }
        }
      }
    }
    // The resets below run unconditionally, whatever the flag lookups returned.
    this.bypassRendering();
    this.rendering = false;
    this.joiningTimeUs = C.TIME_UNSET;
    this.drained = false;
    this.reportedFirstFrame = false;
    this.inputEnded = false;
    this.eosPending = false;
    this.pendingFormat = null;
    this.renderedOnce = false;
    this.codecErrored = false;
    this.offsetUs = 0L;
    this.resetPending = false;
    PlaybackHost ph3 = this.playbackHost;
    if (ph3 != null)
    {
      // flag5 starts false, so a missing context or a non-boolean entry leaves it off without
      // needing an else branch.
      boolean flag5 = false;
      PlayerFeatureFlags pff5 = (PlayerFeatureFlags) ph3;
      FeatureCache fc5 = pff5.cache;
      if (fc5 != null)
        flag5 = fc5.sleepTimerEnabled;
      else
      {
        ExperimentState es5 = pff5.player.state.experiments;
        if (es5.revision + 503 >= 0)
        {
          boolean debugEnabled = DebugFlags.instance.enabled;
        }
        boolean debugEnabled = DebugFlags.instance.enabled;
        ClientContext ctx5 = es5.context;
        if (ctx5 != null)
        {
          ExperimentConfig2 config5;
          if (ctx5.config == null)
          {
            ResultHolder holder5 = new ResultHolderImpl();
            try
            {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              ctx5.source.deliverTo(holder5);
            }
            catch (NullPointerException e)
            {
              // A NullPointerException from the source passes through unchanged.
              throw e;
            }
            catch (Throwable e)
            {
              // throwIfFatal rethrows fatal errors. Other failures are reported to
              // StreamPlugins.onError and rethrown as a NullPointerException with the original as
              // its cause, so callers only ever see NullPointerException from this lookup.
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result5 = holder5.getResult();
            config5 = (ExperimentConfig2) (result5 != null ? result5 : ExperimentConfig2.DEFAULT);
          }
          else
            config5 = ctx5.config;
          ExperimentConfig ec5 = config5.config;
          if (ec5 == null)
            ec5 = ExperimentConfig.DEFAULT;
          ConfigValue cv5 = (ConfigValue) DesugarCollections.unmodifiableMap(ec5.values).get(45849092L);
          if (cv5 != null && cv5.kind == 1)
            flag5 = (Boolean) cv5.value;
        }
      }
      if (flag5)
      {
        boolean released = this.released;
        // Worked cases: released with firstFrameRendered gives 3; not released with
        // firstFrameRendered gives 1 and refreshes bufferPolicy; firstFrameRendered false gives 1
        // in both cases.
        this.lastOutputIndex = released && this.firstFrameRendered ? 3 : 1;
        if (!released && this.firstFrameRendered)
          this.bufferPolicy.refresh();
      }
      else
        this.lastOutputIndex = 1;
    }
    else
      this.lastOutputIndex = 1;
    PlaybackHost ph4 = this.playbackHost;
    // val6 ends as 0 on every path that finds no value, including when there is no host.
    long val6;
    if (ph4 != null)
    {
      PlayerFeatureFlags pff6 = (PlayerFeatureFlags) ph4;
      FeatureCache fc6 = pff6.cache;
      if (fc6 != null)
        val6 = fc6.bufferSizeMs;
      else
      {
        ExperimentState es6 = pff6.player.state.experiments;
        if (es6.generation + 52 >= 0)
        {
          boolean debugEnabled = DebugFlags.instance.enabled;
        }
        boolean debugEnabled = DebugFlags.instance.enabled;
        ClientContext ctx6 = es6.context;
        if (ctx6 != null)
        {
          ExperimentConfig2 config6;
          if (ctx6.config == null)
          {
            ResultHolder holder6 = new ResultHolderImpl();
            try
            {
              SubscribeHook hook = StreamPlugins.onSubscribeHook;
              ctx6.source.deliverTo(holder6);
            }
            catch (NullPointerException e)
            {
              throw e;
            }
            catch (Throwable e)
            {
              StreamExceptions.throwIfFatal(e);
              StreamPlugins.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result6 = holder6.getResult();
            config6 = (ExperimentConfig2) (result6 != null ? result6 : ExperimentConfig2.DEFAULT);
          }
          else
            config6 = ctx6.config;
          ExperimentConfig ec6 = config6.config;
          if (ec6 == null)
            ec6 = ExperimentConfig.DEFAULT;
          ConfigValue cv6 = (ConfigValue) DesugarCollections.unmodifiableMap(ec6.values).get(45792995L);
          // Only entries of kind 2 are read as Long; any other kind leaves the value at 0.
          if (cv6 != null && cv6.kind == 2)
            val6 = (Long) cv6.value;
          else
            val6 = 0L;
        }
        else
          val6 = 0L;
      }
    }
    else
      val6 = 0L;
    // Non-positive values fall back to 50000: 0 or -5 gives 50000, while 120000 stays 120000.
    this.bufferPolicy.timeoutUs = (val6 <= 0L) ? 50000L : val6;
  }
}
