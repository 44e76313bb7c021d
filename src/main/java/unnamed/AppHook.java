/*
 * The application hook that MainApplication installs in GlobalHooks.appHook at start-up.
 */
package unnamed;

public final class AppHook {
}
