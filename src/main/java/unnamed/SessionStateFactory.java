/*
 * Resolves Settings first and then the SessionCoordinator, so a failing settings provider stops
 * the call before the coordinator is fetched. It returns the coordinator and throws
 * NullPointerException when the coordinator is null.
 */
package unnamed;

public final class SessionStateFactory implements Factory
{
  public final ComponentProvider coordinatorProvider;
  public final ComponentProvider stateProvider;
  public final ComponentProvider settingsProvider;

  public SessionStateFactory(ComponentProvider coordinatorProvider, ComponentProvider stateProvider, ComponentProvider settingsProvider)
  {
    this.coordinatorProvider = coordinatorProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get()
  {
    Settings settings = (Settings) settingsProvider.get();
    SessionCoordinator coordinator = (SessionCoordinator) coordinatorProvider.get();
    coordinator.getClass();
    return coordinator;
  }
}
