package unnamed;

/** The loader settings a player controller hands to the players it wires. */
public interface LoaderConfig {
}
