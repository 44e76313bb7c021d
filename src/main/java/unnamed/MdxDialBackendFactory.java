/*
 * The backend provider is called only when notifications are enabled, so the worker is never built
 * otherwise. MdxConfig is read fresh on every call, and the disabled path returns a new
 * NoOpBackend each time.
 */
package unnamed;

// Returns the ChimeNotificationWorkerProvider's value when notifications are enabled, else a NoOpBackend.
public final class MdxDialBackendFactory implements Factory
{
  private final ComponentProvider sessionProvider;
  private final ComponentProvider backendProvider;

  public MdxDialBackendFactory(ComponentProvider sessionProvider, ComponentProvider backendProvider)
  {
    this.sessionProvider = sessionProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public final Object get()
  {
    boolean notificationsEnabled = ((MdxConfig) sessionProvider.get()).isNotificationsEnabled();
    if (notificationsEnabled)
    {
      return ((ChimeNotificationWorkerProvider) backendProvider).get();
    }
    else
    {
      return new NoOpBackend();
    }
  }
}
