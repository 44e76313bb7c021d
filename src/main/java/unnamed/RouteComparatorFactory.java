/*
 * The ranking of cast routes that a route comparator is built from (RouteListManager's
 * rankingHelper) and a HandoffController is handed. No file calls a member of it.
 */
package unnamed;

public interface RouteComparatorFactory {
}
