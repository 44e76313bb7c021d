/*
 * The state of the user-initiated transfer task: running (ACTIVE), not running (INACTIVE), or
 * waiting to be run again (RESCHEDULING).
 */
package unnamed;

public enum TaskState {
    ACTIVE,
    INACTIVE,
    RESCHEDULING
}
