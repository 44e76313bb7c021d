/*
 * Told by a UserActivityTracker of each user activity it records.
 */
package unnamed;

public interface InteractionListener {
    void onActivity(ActivityType type);
}
