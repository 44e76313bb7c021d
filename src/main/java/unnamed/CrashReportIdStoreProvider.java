/*
 * Builds a new CrashReportIdStore on each get call. The request sender comes from loggerProvider,
 * the executor from executorProvider and the Clock3 from prefsProvider. executorProvider must be a
 * ComponentProviderImpl, because it is cast to that type.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CrashReportIdStoreProvider implements ComponentFactory {
    private final ComponentProvider loggerProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider prefsProvider;

    public CrashReportIdStoreProvider(ComponentProvider loggerProvider, ComponentProvider executorProvider, ComponentProvider prefsProvider) {
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final CrashReportIdStore get() {
        RequestSender requestSender = (RequestSender) loggerProvider.get();
        Executor executor = ((ComponentProviderImpl) executorProvider).get();
        Clock3 prefs = (Clock3) prefsProvider.get();
        return new CrashReportIdStore(requestSender, executor, prefs);
    }
}
