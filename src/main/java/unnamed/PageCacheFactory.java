/*
 * Builds a new NotificationStorage on each get from the application context, an AccountManager2, a
 * new NotificationStorageHelper and an EventLogger.
 */
package unnamed;

import android.content.Context;

public final class PageCacheFactory implements Factory {
    private final ComponentProvider contextComponent;
    private final ComponentProvider workManagerComponent;
    private final ComponentProvider loggerComponent;

    public PageCacheFactory(ComponentProvider contextComponent, ComponentProvider workManagerComponent, ComponentProvider loggerComponent) {
        this.contextComponent = contextComponent;
        this.workManagerComponent = workManagerComponent;
        this.loggerComponent = loggerComponent;
    }

    @Override
    public final Object get() {
        // The context is reached through two nested fields of the ApplicationContextFactory; a
        // provider of another type fails the cast with ClassCastException.
        Context context = ((ApplicationContextFactory) this.contextComponent).a.a;
        AccountManager2 accountManager2 = (AccountManager2) this.workManagerComponent.get();
        NotificationStorageHelper lds = new NotificationStorageHelper();
        EventLogger logger = ((EventLoggerProvider) this.loggerComponent).get();
        return new NotificationStorage(context, accountManager2, lds, logger);
    }
}
