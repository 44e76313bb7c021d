/*
 * A budget taken fresh for each stream, data source or fetch task, so that none of them share one.
 * Its holders only keep it and pass it on.
 */
package unnamed;

public final class Budget {
}
