/*
 * Starts trace spans for the trace runner and scopes: a span of Tracing under the given id, name
 * and extras, in a handle that closes it.
 */
package unnamed;

public final class Tracers {
  private Tracers() {}

  public static SpanHandle beginSpan(int id, String name, TraceContext extras, boolean traced) {
    return new SpanHandle(Tracing.beginSpan(id, name, extras, traced));
  }
}
