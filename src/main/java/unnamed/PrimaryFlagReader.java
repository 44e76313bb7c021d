/*
 * The FlagReader over the primary flag set of a component, read at the primary offsets.
 */
package unnamed;

public final class PrimaryFlagReader extends FlagReader {
}
