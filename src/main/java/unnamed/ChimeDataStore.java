/*
 * The notifications platform's (Chime's) data store that ChimeNotificationWorkerProvider resolves
 * before it builds the worker. No file reads a member of it.
 */
package unnamed;

public final class ChimeDataStore {
}
