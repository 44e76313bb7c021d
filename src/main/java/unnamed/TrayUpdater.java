/*
 * Brings the system tray up to date for one RefreshRequest: the notification whose builder
 * NotificationBuilderStorage keeps under the request's tag is built and posted under that tag (id
 * 0, as the tray's posting job posts), and the tag's notification is taken down when the storage
 * keeps none. No file shows the update's steps; this is the plainest one its names and the page
 * cache beside it give. The configuration, the event log, the permission provider and the event
 * store factory are kept as the component hands them in; no step here reads them. update is a
 * suspending step re-entered by PageCacheRefreshContinuation; no step here waits, so it returns at
 * once, and a resumed frame (its label's sign bit set) gets the value it was resumed with, as
 * NotificationStorage's steps do.
 */
package unnamed;

import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Unit;

public final class TrayUpdater {
    private final Context context;
    private final AccountManager2 accountManager;
    private final TrayConfiguration configuration;
    private final EventLogger logger;
    private final NotificationBuilderStorage builderStorage;
    private final ComponentProvider permissionProvider;
    private final EventStoreFactory eventStoreFactory;

    public TrayUpdater(Context context, AccountManager2 accountManager, TrayConfiguration configuration, EventLogger logger,
            NotificationBuilderStorage builderStorage, ComponentProvider permissionProvider, EventStoreFactory eventStoreFactory) {
        this.context = context;
        this.accountManager = accountManager;
        this.configuration = configuration;
        this.logger = logger;
        this.builderStorage = builderStorage;
        this.permissionProvider = permissionProvider;
        this.eventStoreFactory = eventStoreFactory;
    }

    /** Posts the request's notification from its kept builder, or takes it down when none is kept; gives Unit. */
    public Object update(RefreshRequest request, KotlinContinuation continuation) {
        if (continuation instanceof PageCacheRefreshContinuation && (((PageCacheRefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((PageCacheRefreshContinuation) continuation).result;
        }
        String tag = request.tag;
        NotificationEntry entry = builderStorage.get(tag);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (entry == null) {
            manager.cancel(tag, 0);
        } else {
            manager.notify(tag, 0, ((NotificationCompat.Builder) entry.value).build());
        }
        return Unit.INSTANCE;
    }
}
