/*
 * Creates a Tracer on each request from the sampling configs in the settings and the shared
 * dependencies. Each TracerType's integer list is turned into a SampleSchedule once and cached, so
 * later tracers of that type reuse it. The clock, the executor and a new ThreadInfo are obtained
 * for every tracer.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.List;
import java.util.Map;

/**
 * Creates {@link Tracer} instances, caching the sample schedule configured for each
 * {@link TracerType}.
 */
public final class TracerFactory {
  private final Map tracerCache = new SimpleMap();
  private final SamplingConfigs config;
  private final SettingsHolder settingsHolder;
  private final DependenciesHolder dependenciesHolder;

  public TracerFactory(Settings settings,
      SettingsHolder settingsHolder,
      DependenciesHolder dependenciesHolder) {
    // A missing root, system health or sampling configs message falls back to its default
    // instance, so config is never null.
    RootSettings rootSettings = settings.getRootSettings();
    SystemHealthSettings systemHealthSettings =
        (rootSettings == null ? RootSettings.DEFAULT_INSTANCE : rootSettings).systemHealthSettings;
    SamplingConfigs samplingConfigs =
        (systemHealthSettings == null ? SystemHealthSettings.DEFAULT_INSTANCE : systemHealthSettings)
            .samplingConfigs;
    this.config = samplingConfigs == null ? SamplingConfigs.DEFAULT_INSTANCE : samplingConfigs;
    this.settingsHolder = settingsHolder;
    this.dependenciesHolder = dependenciesHolder;
  }

  /**
   * The call is synchronized, so concurrent calls build and cache at most one schedule per type.
   */
  public synchronized Tracer newTracer(TracerType tracerType) {
    SampleSchedule schedule = (SampleSchedule) tracerCache.get(tracerType);
    if (schedule == null) {
      // Pick the schedule configured for the tracer type; unknown types get an empty one.
      List sampleConfig;
      // Ordinals 1 to 15 each select their own list. Ordinal 0 and any higher ordinal get an empty
      // list, whose schedule has rate 0, so those tracers never sample.
      switch (tracerType.ordinal()) {
        case 1:
          sampleConfig = config.schedule1;
          break;
        case 2:
          sampleConfig = config.schedule2;
          break;
        case 3:
          sampleConfig = config.schedule3;
          break;
        case 4:
          sampleConfig = config.schedule4;
          break;
        case 5:
          sampleConfig = config.schedule5;
          break;
        case 6:
          sampleConfig = config.schedule6;
          break;
        case 7:
          sampleConfig = config.schedule7;
          break;
        case 8:
          sampleConfig = config.schedule8;
          break;
        case 9:
          sampleConfig = config.schedule9;
          break;
        case 10:
          sampleConfig = config.schedule10;
          break;
        case 11:
          sampleConfig = config.schedule11;
          break;
        case 12:
          sampleConfig = config.schedule12;
          break;
        case 13:
          sampleConfig = config.schedule13;
          break;
        case 14:
          sampleConfig = config.schedule14;
          break;
        case 15:
          sampleConfig = config.schedule15;
          break;
        default:
          sampleConfig = ImmutableAdSlotList.EMPTY;
          break;
      }

      // Store a sample schedule for the given TracerType in the cache.
      Provider2 configProvider = settingsHolder.configHolder.configProvider;
      schedule = new SampleSchedule(sampleConfig);
      // The configs are read only once, in the constructor, and each schedule stays cached for the
      // life of the factory.
      tracerCache.put(tracerType, schedule);
    }

    TracerDependencies holder = dependenciesHolder.dependencies;
    Clock3 clock = (Clock3) holder.clockProvider.get();
    // ThreadInfo is built directly from the AppComponent's context instead of through
    // ThreadInfoProvider.get, so tracerInfoProvider must be a ThreadInfoProvider.
    ThreadInfo threadInfo = new ThreadInfo(
        ((AppComponent) ((ThreadInfoProvider) holder.tracerInfoProvider).contextProvider)
            .contextHolder.context);
    // A ProviderHolder2 without a delegate throws IllegalStateException before any Tracer is made.
    Provider2 executorProvider = ((ProviderHolder2) holder.executorProvider).delegate;
    if (executorProvider == null) {
      throw new IllegalStateException();
    }
    return new Tracer(
        clock,
        threadInfo,
        holder.loggerProvider,
        (ListeningScheduledExecutorService) executorProvider.get(),
        tracerType,
        schedule);
  }
}
