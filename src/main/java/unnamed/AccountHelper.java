package unnamed;

/**
 * A stateless helper that AccountEventBus gives each AccountController it builds.
 */
public final class AccountHelper {
}
