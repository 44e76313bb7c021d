/*
 * Provides the current ConfigSession: the flag factories of the component read their experiment
 * values from the session's config on each get.
 */
package unnamed;

public interface ConfigSessionProvider extends ComponentProvider {
    @Override
    ConfigSession get();
}
