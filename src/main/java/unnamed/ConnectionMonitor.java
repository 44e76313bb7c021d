/*
 * The monitor of the cast connection a HandoffController is built with. No file calls a member of
 * it.
 */
package unnamed;

public interface ConnectionMonitor {
}
