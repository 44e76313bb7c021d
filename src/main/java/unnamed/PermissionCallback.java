package unnamed;

/**
 * Told once whether a requested permission was granted.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
