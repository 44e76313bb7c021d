/*
 * Adds no members; implementations supply engagementClient through the inherited
 * EngagementClientEntryPoint.
 */
package unnamed;

public interface AccountEngagementComponent extends EngagementClientEntryPoint {
    }
