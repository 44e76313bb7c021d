/*
 * The cast (MDX) notifications backend while notifications are off (MdxDialBackendFactory): it
 * does nothing, where the enabled backend is the ChimeNotificationWorker. No file reads a member
 * of it.
 */
package unnamed;

public final class NoOpBackend {
}
