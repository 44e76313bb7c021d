/*
 * Passes the result of a section view's wait only when it is true (a loaded section, not the
 * fallback).
 */
package unnamed;

public final class ResultFilter {
    public boolean test(Object result) {
        return Boolean.TRUE.equals(result);
    }
}
