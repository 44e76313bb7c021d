/*
 * One subscription of a player component's events, as a legacy component source makes them for
 * a component; no file reads a member of it.
 */
package unnamed;

public interface EventSubscription {
}
