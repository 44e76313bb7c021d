package unnamed;

/**
 * A logger as the Onesie code holds it; every Logger is one.
 */
public interface LoggerHandle {
}
