/*
 * What a media request chain is built from: RequestFactory2 copies its shared collaborators, the
 * request spec and type, and the listeners it picks for the type into one of these, and
 * MediaChainFactory is made from it.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class MediaChainBuilder {
    public String userAgent;
    public SourceConfig engineConfig;
    public ExperimentValues experimentValues;
    public Executor executor;
    public Provider provider;
    public ScheduledExecutorService scheduler;
    public Clock3 clock;
    public FormatSelector formatSelector;
    public ClockSource clockSource;
    public int type;
    public CacheContext cacheContext;
    public StreamingState streamingState;
    public BandwidthListener bandwidthListener;
    public PlaybackResultFactory resultFactory;
    public RequestSpec spec;
    public PlaybackResultHandler resultHandler;
    public BudgetHolder budgetHolder;
    /** The listeners of the chain's transfers. */
    public TransferListener[] listeners;
    /** The listeners that see a full request's transfers first (null for the other types). */
    public TransferListener[] preListeners;
    public MetricsHolder metrics;
    public SourceProvider fallbackHolder;
    public RenderTracker renderTracker;
    public RequestConfigHolder requestConfig;
    public SessionState sessionState;
    public boolean isThirdType;
}
