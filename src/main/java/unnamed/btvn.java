package unnamed;

/**
 * The shrunk name of {@link Factory}: a {@link btvs} whose {@link #get()} builds its product from
 * its providers.
 */
public interface btvn extends btvs, Factory {
}
