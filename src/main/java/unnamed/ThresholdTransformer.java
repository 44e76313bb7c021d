/*
 * The binders' transformer when the player config's flag asks for it: the ThrottleOperator with the
 * config's threshold as its buffer limit (an item that finds threshold items waiting is dropped).
 */
package unnamed;

public final class ThresholdTransformer extends ThrottleOperator implements StreamTransformer {
    public ThresholdTransformer(int threshold) {
        super(threshold);
    }
}
