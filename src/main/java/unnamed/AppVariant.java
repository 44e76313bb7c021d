/*
 * Which variant of the app is running: service paths of any variant but the default one take the
 * "unplugged/" prefix (UpdateTwoFactorLocationRequest).
 */
package unnamed;

public interface AppVariant {
    boolean isDefaultVariant();
}
