package unnamed;

/**
 * The bootstrap flag store under the name the network module gives it: the same Backend, asked
 * with isSet whether a bootstrap id is on.
 */
public interface BootstrapStore extends Backend {
}
