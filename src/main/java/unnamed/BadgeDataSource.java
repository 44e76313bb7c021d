/*
 * Where badge rows get their badges' states: a store that answers a query for a badge id with its
 * stored BadgeState (an end without a value while none is stored), and the source that sends each
 * change of a badge's state to its subscribed listeners. The BadgePresenterFactory's provider
 * gives it; no file of the tree implements it (the badge state store is not in the tree).
 */
package unnamed;

public interface BadgeDataSource extends QueryStore, EventSource {
}
