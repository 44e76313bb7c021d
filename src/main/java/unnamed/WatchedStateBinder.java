/*
 * Points a watched-state overlay at a video id. It moves the overlay's listener off the
 * presenter's event source and back on around the id change. It then queries the store for the new
 * id and hands the result to WatchedStateUpdater.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;
import com.google.common.base.Supplier;

public final class WatchedStateBinder extends ViewBinder {
    public WatchedStateBinder(String watchedStateVideoId) {
        super(2131430132, watchedStateVideoId, false);
    }

    @Override
    protected final void bindView(View view, Object videoId) {
        WatchedStateOverlayView watchedStateView = (WatchedStateOverlayView) view;
        String watchedStateVideoId = (String) videoId;
        // A null view is skipped, so nothing is subscribed or queried.
        if (watchedStateView != null) {
            QueryPresenter presenter = watchedStateView.presenter;
            Supplier supplier = ((EventSourceHolder) presenter.sourceHolder).supplier;
            EventSource eventSource = (EventSource) supplier.get();
            EventListener2 listener = watchedStateView.listener;
            // The listener is removed before videoId changes and added back after it.
            eventSource.unsubscribe(listener);
            watchedStateView.videoId = watchedStateVideoId;
            ((EventSource) supplier.get()).subscribe(listener);
            // The query must follow the assignment above, because it reads the new videoId.
            SingleResult result = presenter.store.query(watchedStateView.videoId);
            QueryResult pendingResult = new QueryResult();
            QueryObserver observer = new QueryObserver(presenter, pendingResult);
            SubscribeHook subscribeHook = RxHooks.singleSubscribeHook;
            try {
                Function2 mapper = ((MappedSingle) result).mapper;
                MappingObserver mappingObserver = new MappingObserver(observer, mapper);
                ((MappedSingle) result).source.subscribe(mappingObserver);
            } catch (NullPointerException e) {
                // Null-pointer exceptions pass through. Other failures are reported and wrapped in
                // a NullPointerException.
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                NullPointerException e1 = new NullPointerException("subscribeActual failed");
                e1.initCause(e);
                throw e1;
            }
            // The updater is chained only once the subscription has been made.
            pendingResult.then(new WatchedStateUpdater(watchedStateView));
        }
    }

}
