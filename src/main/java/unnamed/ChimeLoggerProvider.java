/*
 * The component's provider of the Chime logger: NoOpValueProvider and
 * ChimeNotificationWorkerProvider ask it with get().
 */
package unnamed;

public interface ChimeLoggerProvider extends ComponentProvider {
}
