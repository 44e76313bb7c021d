/*
 * The operator put last on the start-up stream: serializes it with a buffer of count items, as
 * ThrottleOperator does.
 */
package unnamed;

public class ApplyOperator extends ThrottleOperator {
    public ApplyOperator(int count) {
        super(count);
    }
}
