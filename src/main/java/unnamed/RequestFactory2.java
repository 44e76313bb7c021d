/*
 * Creates a media request chain for each spec and request type. Every shared collaborator is
 * copied into a MediaChainBuilder, which is then wrapped in a MediaChainFactory that is returned
 * as the Request. The type decides which listeners, metrics and tracking objects the builder
 * receives. Nothing is cached between calls, and every field is only read after construction.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.TransferListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

final class RequestFactory2 implements RequestFactory {
  final Context context;
  final String userAgent;
  final SourceConfig engineConfig;
  final ExperimentValues experimentValues;
  final Executor executor;
  final Provider provider;
  final ScheduledExecutorService scheduler;
  final Clock3 clock;
  final FormatSelector formatSelector;
  final ClockSource clockSource;
  final CacheContext cacheContext;
  final StreamingState streamingState;
  final BandwidthListener bandwidthListener;
  final PlaybackResultFactory resultFactory;
  final PlaybackResultHandler resultHandler;
  final BudgetHolder budgetHolder;
  final TransferListenerProvider listenerProvider;
  final PlaybackObserver qoeReporter;
  final MetricsHolder metrics;
  final SourceProvider fallbackHolder;
  final RenderTracker renderTracker;
  final RequestConfigHolder requestConfig;
  final SessionState sessionState;
  final PlaybackObserver fallbackReporter;

  public RequestFactory2(Context context, String userAgent, SourceConfig engineConfig, ExperimentValues experimentValues, Executor executor, Provider provider, ScheduledExecutorService scheduler, Clock3 clock, FormatSelector formatSelector, ClockSource clockSource, CacheContext cacheContext, StreamingState streamingState, BandwidthListener bandwidthListener, PlaybackResultFactory resultFactory, PlaybackResultHandler resultHandler, BudgetHolder budgetHolder, TransferListenerProvider listenerProvider, PlaybackObserver qoeReporter, MetricsHolder metrics, SourceProvider fallbackHolder, RenderTracker renderTracker, RequestConfigHolder requestConfig, SessionState sessionState, PlaybackObserver fallbackReporter) {
    this.context = context;
    this.userAgent = userAgent;
    this.engineConfig = engineConfig;
    this.experimentValues = experimentValues;
    this.executor = executor;
    this.provider = provider;
    this.scheduler = scheduler;
    this.clock = clock;
    this.formatSelector = formatSelector;
    this.clockSource = clockSource;
    this.cacheContext = cacheContext;
    this.streamingState = streamingState;
    this.bandwidthListener = bandwidthListener;
    this.resultFactory = resultFactory;
    this.resultHandler = resultHandler;
    this.budgetHolder = budgetHolder;
    this.listenerProvider = listenerProvider;
    this.qoeReporter = qoeReporter;
    this.metrics = metrics;
    this.fallbackHolder = fallbackHolder;
    this.renderTracker = renderTracker;
    this.requestConfig = requestConfig;
    this.sessionState = sessionState;
    this.fallbackReporter = fallbackReporter;
  }

  @Override
  public final Request create(RequestSpec spec, int type) {
    MediaChainBuilder entry = new MediaChainBuilder();
    entry.userAgent = this.userAgent;
    entry.engineConfig = this.engineConfig;
    entry.experimentValues = this.experimentValues;
    entry.executor = this.executor;
    entry.provider = this.provider;
    entry.scheduler = this.scheduler;
    entry.clock = this.clock;
    entry.formatSelector = this.formatSelector;
    entry.clockSource = this.clockSource;
    entry.type = type;
    entry.cacheContext = this.cacheContext;
    entry.streamingState = this.streamingState;
    entry.bandwidthListener = this.bandwidthListener;
    entry.resultFactory = this.resultFactory;
    entry.spec = spec;
    entry.resultHandler = this.resultHandler;
    entry.budgetHolder = this.budgetHolder;
    // Only types 1 and 3 take the full branch. For example, type 3 gives typeIndex 2, which goes
    // to the else branch. Type 2 gives typeIndex 1, and type 0 gives -1, so both get only
    // fallbackReporter as listener.
    int typeIndex = type - 1;
    boolean thirdType = false;
    MediaChainFactory factory;
    if (typeIndex != 0 && typeIndex != 2) {
      entry.listeners = new TransferListener[] {fallbackReporter};
      factory = new MediaChainFactory(entry);
    } else {
      // Each full request gets its own pre-listener from listenerProvider.create(). The listener
      // list pairs a new ParamsWrapper built from this spec's source and type with the shared
      // qoeReporter.
      entry.preListeners = new TransferListener[] {listenerProvider.create()};
      SourceInfo source = spec.source;
      StreamType streamType = spec.type;
      entry.listeners = new TransferListener[] {new ParamsWrapper(source, streamType), qoeReporter};
      entry.metrics = metrics;
      entry.fallbackHolder = fallbackHolder;
      // Inside this branch type is 1 or 3, so the render tracker and request config are attached
      // only for type 3.
      if (type != 1) {
        entry.renderTracker = renderTracker;
        entry.requestConfig = requestConfig;
      }
      entry.sessionState = this.sessionState;
      // True only for type 3. thirdType starts false and is never changed.
      entry.isThirdType = type == 3 ? true : thirdType;
      factory = new MediaChainFactory(entry);
    }
    return factory;
  }
}
