/*
 * Links a native OnesieFetcher to two event streams for the life of one request. The constructor
 * subscribes networkDataFeed, through Debounce and NetworkDataFilter, to a NetworkDataCallback for
 * this session. It subscribes disposablePlayer, through Debounce and ConnectivityFilter, to
 * NetworkConnectedConsumer, which calls fetcher.onNetworkConnected. Both observers join the
 * CallbacksDelegate's disposables, so onOnesieRequestDone or cancel stops them.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieFetcher;

import java.util.concurrent.TimeUnit;

public final class OnesieFetchSession implements OnesieLoadHandle {
    public final OnesieFetcher fetcher;
    private final CallbacksDelegate callbacks;

    public OnesieFetchSession(OnesieFetcher onesieFetcher,
                              Source disposablePlayer,
                              Source networkDataFeed,
                              HostContext hostContext,
                              long timeoutMillis,
                              CallbacksDelegate callbacksDelegate) {
        // Only the fetcher and hostContext are null-checked here.
        onesieFetcher.getClass();
        hostContext.getClass();
        this.fetcher = onesieFetcher;
        this.callbacks = callbacksDelegate;

        DisposableGroup disposables = callbacksDelegate.disposables;
        Disposable[] disposableArray = new Disposable[2];

        // Each Debounce is given timeoutMillis in milliseconds and hostContext.
        Source timeoutCompletable = new Debounce(
                new SourceWrapper(new MappedFlowable(networkDataFeed, DefaultFunctions.identity)),
                timeoutMillis,
                TimeUnit.MILLISECONDS,
                hostContext
        );

        Source retryCompletable = new FilterOperator(timeoutCompletable, new NetworkDataFilter());

        Consumer2 errorConsumer = DefaultFunctions.errorConsumer;
        CompletionAction completeAction = DefaultFunctions.emptyAction;

        ConsumerObserver observer = new ConsumerObserver(
                new NetworkDataConsumer(new NetworkDataCallback(this)),
                errorConsumer,
                completeAction
        );
        // A NullPointerException from subscribe is rethrown unchanged. Any other non-fatal
        // Throwable goes to RxHooks.onError and is rethrown as the cause of a
        // NullPointerException, which fails the constructor.
        try {
            retryCompletable.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorReporter.throwIfFatal(ex);
            RxHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }

        // An observer is recorded only after its subscribe call returns.
        disposableArray[0] = observer;

        Source connectivityCompletable = new FilterOperator(
                new Debounce(
                        new SourceWrapper(new MappedFlowable(disposablePlayer, DefaultFunctions.identity)),
                        timeoutMillis,
                        TimeUnit.MILLISECONDS,
                        hostContext
                ),
                new ConnectivityFilter()
        );

        ConsumerObserver connectivityObserver = new ConsumerObserver(
                new NetworkConnectedConsumer(new NetworkConnectedCallback(this)),
                errorConsumer,
                completeAction
        );

        try {
            connectivityCompletable.subscribe(connectivityObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorReporter.throwIfFatal(ex);
            RxHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        disposableArray[1] = connectivityObserver;

        // Both observers go into the shared group, so a single dispose call ends both
        // subscriptions.
        disposables.addAll(disposableArray);
    }

    @Override
    public final void cancel() {
        // Disposing first stops further connectivity callbacks before the fetch is cancelled. Both
        // fetcher calls hold the same SyncLock.class monitor.
        callbacks.disposables.dispose();
        synchronized (SyncLock.class) {
            this.fetcher.cancelFetch();
        }
    }

    @Override
    public final void checkRequest(DataRequest dataRequest) {
        // Only null-checks the request; with DebugChecks.enabled every request is rejected.
        dataRequest.getClass();
        if (DebugChecks.enabled) {
            throw new IllegalArgumentException();
        }
    }
}
