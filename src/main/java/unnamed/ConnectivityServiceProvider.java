/*
 * Provides the application's ConnectivityManager, the system service "connectivity" of the context that its source
 * (the component's AppComponent) holds.
 */
package unnamed;

public final class ConnectivityServiceProvider implements Factory {
  public final ComponentProvider source;

  public ConnectivityServiceProvider(ComponentProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return ((AppComponent) this.source).application.context.getSystemService("connectivity");
  }
}
