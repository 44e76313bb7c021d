/*
 * Creates the shared bandwidth sample tracker at most once, on the first ensureTrackerCreated
 * call. It uses the sampling policy and sampling period from the experiment config held by the
 * player component. Creation runs under double-checked locking on this object with a volatile
 * initialized flag, so concurrent first callers wait for one of them and later calls return at
 * once. Other code reads the result from the public tracker field, which is null until creation
 * succeeds and stays null if create returns null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import unnamed.ExperimentValues;
import unnamed.CacheContext;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

/** A wrapper class to lazy load the {@link SharedBandwidthSampleTracker}. */
public class SharedBandwidthSampleTrackerWrapper {
  private final CacheContext playerComponent;

  /**
   * Assigned at most once, inside the lock and before initialized turns true; volatile so other
   * threads see the assignment.
   */
  public volatile SharedBandwidthSampleTracker tracker = null;

  private volatile boolean initialized = false;

  private final MetadataStore metadataStore;

  public SharedBandwidthSampleTrackerWrapper(
      CacheContext playerComponent, MetadataStore metadataStore) {
    this.playerComponent = playerComponent;
    this.metadataStore = metadataStore;
  }

  /**
   * Only the first caller to take the lock does the work. initialized is set even when no tracker
   * was made, so a null from create is never retried. An exception while reading the config leaves
   * initialized false, so the next call tries again.
   */
  public final void ensureTrackerCreated() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          ExperimentValues experimentValues = playerComponent.experimentValues;
          ClientConfig config;
          if (experimentValues.cachedConfig == null) {
            // Reads the config from the stream, falling back to the default instance.
            RxObservable configStream = experimentValues.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
            try {
              RxBiFunction subscribeHook = RxStreamHooks.t;
              configStream.e(subscriber);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              RxFatalErrors.a(e);
              RxStreamHooks.a(e);
              NullPointerException npe =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object result = subscriber.e();
            config = (ClientConfig) (result != null ? result : defaultConfig);
          } else {
            config = experimentValues.cachedConfig;
          }
          ExperimentFlags flags = config.flags;
          if (flags == null) {
            flags = ExperimentFlags.DEFAULT_INSTANCE;
          }
          MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = flags.mediaFetchHotConfig;
          if (hotConfig == null) {
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig defaultHotConfig =
                MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
            hotConfig = defaultHotConfig;
          }

          BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy policy =
              BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
          // The configured policy is used only when bit 0x40 of presenceBits is set; otherwise the
          // default policy applies even if bandwidthSamplingPolicy holds a value. With the bit set
          // but the field null, the default is used too.
          if ((hotConfig.b & 0x40) != 0) {
            BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy configuredPolicy =
                hotConfig.bandwidthSamplingPolicy;
            if (configuredPolicy == null) {
              configuredPolicy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy
                      .DEFAULT_INSTANCE;
            }
            policy = configuredPolicy;
          }

          // samplingPeriod is taken from hotConfig whether or not the presence bit is set.
          SharedBandwidthSampleTracker newTracker =
              SharedBandwidthSampleTracker.create(policy, hotConfig.samplingPeriod, metadataStore);

          // The field is assigned before the asynchronous load is started, so another thread can
          // read the tracker before that call is made.
          if (newTracker != null) {
            tracker = newTracker;
            tracker.loadPersistentBandwidthSamplesAsync();
          }
          // Set after every completed attempt, whether or not a tracker was created.
          initialized = true;
        }
      }
    }
  }
}
