/*
 * The extras the trace runner and scopes start their traces with: DEFAULT is the empty trace
 * context (no attributes).
 */
package unnamed;

public final class TraceCategories {
  public static final TraceContext DEFAULT = TraceContextBuilder.EMPTY;

  private TraceCategories() {}
}
