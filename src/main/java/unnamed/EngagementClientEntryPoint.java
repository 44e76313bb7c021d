/*
 * Exposes the EngagementClient that AccountChallengeFunction requests tokens from for each
 * account.
 */
package unnamed;

interface EngagementClientEntryPoint {
    EngagementClient engagementClient();
}
