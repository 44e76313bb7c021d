package unnamed;

/**
 * What a request needs besides its config and listener; BaseInnerTubeRequest keeps the one it is
 * built with.
 */
public interface RequestDependencies {
}
