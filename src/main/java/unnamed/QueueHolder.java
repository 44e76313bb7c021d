/*
 * The holder of a player's play queue, which PlayerComponent hands out (getQueueHolder). No file
 * calls a member of it yet.
 */
package unnamed;

public interface QueueHolder {
}
