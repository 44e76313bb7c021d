package unnamed;

/**
 * The environment a Onesie request is prepared in; the preparer holds it and reads nothing of it.
 */
public interface RequestEnvironment {
}
