package unnamed;

/**
 * The TrayManagement feature flags. No flag is read by any caller yet.
 */
public final class TrayManagementFlags implements TrayManagementSource {
}
