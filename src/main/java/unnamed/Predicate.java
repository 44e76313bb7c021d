/*
 * Tests a value: accept gives whether it passes (UriAcceptAllPredicate passes every Uri).
 */
package unnamed;

public interface Predicate {
  boolean accept(Object obj);
}
