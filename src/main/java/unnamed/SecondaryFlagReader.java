/*
 * The FlagReader over the secondary flag set of a component, read at the secondary offsets.
 */
package unnamed;

public final class SecondaryFlagReader extends FlagReader {
}
