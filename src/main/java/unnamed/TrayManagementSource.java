package unnamed;

/**
 * The notification platform's TrayManagement feature flags, as its supplier hands them out.
 */
public interface TrayManagementSource {
}
