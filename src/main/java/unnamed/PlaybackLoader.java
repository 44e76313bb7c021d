/*
 * Builds the start descriptor for playback from a watch-next response and starts the asynchronous
 * requests that fetch watch-next and player data. buildDescriptor reads a retry config from the
 * experiment values, subscribing to the config source and waiting when no config is cached. When
 * that config is enabled, it rebuilds the descriptor around the response's player config;
 * otherwise it just sets the response's video id on a copy of the descriptor. createPlaybackFuture
 * chooses its path by whether the descriptor's endpoint already has a video id. The instance
 * fields only hold collaborators handed in by the constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlaybackLoader 
{
	public final Executor backgroundExecutor;
	public final Executor mainExecutor;
	public final PlayerRequestFactory requestFactory;
	public final ExperimentValues experiments;
	
	public PlaybackLoader(Executor backgroundExecutor, Executor mainExecutor, PlayerRequestFactory requestFactory, ExperimentValues experiments)
	{
		this.backgroundExecutor = backgroundExecutor;
		this.mainExecutor = mainExecutor;
		this.requestFactory = requestFactory;
		this.experiments = experiments;
	}
	
	/**
	 * Returns the descriptor to start playback with. A null player config or a disabled retry
	 * config yields the input descriptor with the response's video id set. A null experiments
	 * argument falls back to RetryConfig.DEFAULT, so the enabled check then depends on that
	 * default.
	 */
	public static PlaybackStartDescriptor buildDescriptor(WatchNextResponseModel watchResponse, PlaybackStartDescriptor startDescriptor, ExperimentValues experiments)
	{
		PlayerConfigMessage playerConfig = watchResponse.playerConfig;
		String videoId = watchResponse.videoId;
		RetryConfig retryConfig;
		if (playerConfig != null) 
		{
			if (experiments != null)
			{
				ClientConfig experimentConfig;
				if (experiments.cachedConfig == null)
				{
					// Blocks until the config source emits, falling back to the default config
					ProtoSource configSource = experiments.configSource;
					Object fallback = ClientConfig.DEFAULT;
					BlockingValueObserver observer = new FirstValueObserver();
					try
					{
						SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
						configSource.subscribe(observer);
					}
					catch (NullPointerException e)
					{
						throw e;
					}
					catch (Throwable e)
					{
						ErrorUtil.throwIfFatal(e);
						RxHooks.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = observer.awaitValue();
					// A null from awaitValue selects ClientConfig.DEFAULT, so
					// experimentConfig is null here only if DEFAULT itself is.
					experimentConfig = (ClientConfig) (value != null ? value : fallback);
				}
				else
					experimentConfig = experiments.cachedConfig;
				// The config is read again through the same cached-or-subscribe choice; with
				// nothing cached this subscribes and waits a second time.
				if (experimentConfig != null)
				{
					ClientConfig current;
					if (experiments.cachedConfig == null)
					{
						ProtoSource configSource = experiments.configSource;
						Object fallback = ClientConfig.DEFAULT;
						BlockingValueObserver observer = new FirstValueObserver();
						try
						{
							SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
							configSource.subscribe(observer);
						}
						catch (NullPointerException e)
						{
							throw e;
						}
						catch (Throwable e)
						{
							ErrorUtil.throwIfFatal(e);
							RxHooks.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = observer.awaitValue();
						current = (ClientConfig) (value != null ? value : fallback);
					}
					else
						current = experiments.cachedConfig;
					// A config without retryConfig falls back to RetryConfig.DEFAULT.
					retryConfig = current.retryConfig != null ? current.retryConfig : RetryConfig.DEFAULT;
				}
			    else
			    	retryConfig = RetryConfig.DEFAULT;
			} 
			else
				retryConfig = RetryConfig.DEFAULT;
			
		    // Only on this path is the descriptor rebuilt from a fresh builder that carries just
		    // the resolution and the player config.
		    if (retryConfig != null && retryConfig.enabled)
		    {
			    PlaybackStartBuilder builder = new PlaybackStartBuilder();
			    builder.resolution = startDescriptor.resolution;
			    builder.playerResponse = playerConfig;
			    startDescriptor = builder.build();
			    // A built descriptor that already has a non-empty endpoint video id is returned as
			    // is; otherwise the response's video id is set on a copy.
			    if (!TextUtils.isEmpty(startDescriptor.a.videoId)) 
			    	return startDescriptor;
			    builder = startDescriptor.toBuilder();
			    builder.videoId = videoId;
			    return builder.build();
			}
		}
		
	    // Path for a null player config or a disabled retry config: copy the input descriptor and
	    // set the response's video id, which may itself be null.
	    PlaybackStartBuilder builder = startDescriptor.toBuilder();
	    builder.videoId = videoId;
	    return builder.build();
	}
	
	/**
	 * Returns a FuturePair of the future callers wait on and a holder for the watch-next future,
	 * or EmptyLazy.INSTANCE when no watch-next request is made. Both function arguments must
	 * return ListenableFuture instances, since their results are cast.
	 */
	public static FuturePair createPlaybackFuture(PlaybackStartDescriptor startDescriptor, PlaybackSettings state, ExperimentValues experiments, String playerUrl, Function2 getPlayerResponse, Function2 getWatchNextResponse, boolean isWatchPage, Executor mainExecutor)
	{
		// With no video id yet, the player request runs as a chained step after the watch-next
		// future completes.
		if (TextUtils.isEmpty(startDescriptor.a.videoId))
		{
			ListenableFuture serverFuture = (ListenableFuture) getWatchNextResponse.apply(new PlayerRequestArgs(startDescriptor, state));
		    WatchNextDescriptorFunction playbackRequest = new WatchNextDescriptorFunction(startDescriptor, state, playerUrl, getPlayerResponse, experiments);
		    long sequence = Tracing.sequence;
		    TraceState traceState = (TraceState) Tracing.threadState.get();
		    Trace current = traceState.trace;
		    // Reuse the thread's current span unless it is missing or only the placeholder
		    Trace span = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : current;
		    // The playback request is wrapped with the chosen span, so the chained step runs under
		    // that trace.
		    TracedAsyncFunction tracingRequest = new TracedAsyncFunction(span, playbackRequest);
		    // The chained step runs as a listener of serverFuture on mainExecutor (inline for the
		    // direct executor); a rejected execution fails combinedFuture.
		    ListenableFuture combinedFuture = Futures.transformAsync(serverFuture, tracingRequest, mainExecutor);
		    return new FuturePair(combinedFuture, new LazyHolder(Objects.requireNonNull(serverFuture)));
		} 
		else
		{
		    // With a video id already known, only a prefetch player request is sent; isWatchPage
		    // is read only on this path.
		    ListenableFuture serverFuture = (ListenableFuture) getPlayerResponse.apply(new StreamRequestArgs(startDescriptor, state, playerUrl, isWatchPage));
		    return new FuturePair(serverFuture, EmptyLazy.INSTANCE);
		}
	}
}
