/*
 * Maps one value to another for a placement: a key extractor of a sequence index, a filter of
 * responses, a setter of a flag.
 */
package unnamed;

public interface PlacementListener {
    Object a(Object value);
}
