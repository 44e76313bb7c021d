/*
 * The kinds of user activity a UserActivityTracker is told of.
 */
package unnamed;

public enum ActivityType {
    USER_INTERACTION
}
