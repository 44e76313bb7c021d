/*
 * A named point that the app marks in its traces (the watch service's events, ...): its name and
 * the bit of the backend's enabled-events flags (1077957440) that turns it on. TraceScopes starts
 * a span under the name while the bit is set.
 */
package unnamed;

public class NamedTraceContext {
  public final TraceName name;
  public final int flagBit;

  protected NamedTraceContext(String name, int flagBit) {
    this.name = new TraceName(name);
    this.flagBit = flagBit;
  }

  public final TraceName getName() {
    return name;
  }

  /** Whether the backend's enabled-events flags have this point's bit set; off with no backend. */
  public final boolean isEnabled() {
    Backend backend = BackendHolder.provider;
    return backend != null && (backend.getLong(1077957440) & (1L << flagBit)) != 0;
  }

  @Override
  public String toString() {
    return name.value;
  }
}
