/*
 * The clock the watch request context is built with; no file calls a member of it.
 */
package unnamed;

public interface PlayerClock {
}
