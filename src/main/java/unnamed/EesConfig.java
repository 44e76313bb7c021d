/*
 * The remote (EES) config of an app that the measurement service builds from the bytes its
 * database stored. The callers only hand it on; none reads a field of it.
 */
package unnamed;

public final class EesConfig {
}
