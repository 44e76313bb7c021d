/*
 * Provides the application's WifiManager, the system service "wifi" of the context that its source
 * (the component's AppComponent) holds.
 */
package unnamed;

public final class WifiServiceProvider implements Factory {
  public final ComponentProvider source;

  public WifiServiceProvider(ComponentProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return ((AppComponent) this.source).application.context.getSystemService("wifi");
  }
}
