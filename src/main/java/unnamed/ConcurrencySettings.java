/*
 * The concurrency config in effect for the Elements runtime (set by ElementsConverter).
 */
package unnamed;

public final class ConcurrencySettings {
    public static ConcurrencyConfig config;

    private ConcurrencySettings() {
    }
}
