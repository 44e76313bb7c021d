/*
 * Success callback of the crash-information load: keeps the loaded information on the crash
 * initializer.
 */
package unnamed;

public final class CrashTask implements ResultConsumer {
    private final CrashInitializer crashInitializer;

    public CrashTask(CrashInitializer crashInitializer) {
        this.crashInitializer = crashInitializer;
    }

    @Override
    public final void accept(Object crashInfo) {
        this.crashInitializer.lastCrashInfo = crashInfo;
    }
}
