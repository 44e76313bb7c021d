/*
 * A startup config as StartupConfig.readConfig() gives it: the server's flag values, by flag id.
 */
package unnamed;

public final class StartupSnapshot {
    public final FlagValues serverFlags;

    public StartupSnapshot(FlagValues serverFlags) {
        this.serverFlags = serverFlags;
    }
}
