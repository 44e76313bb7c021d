/*
 * Returns the value of a ReasonedResult and drops its reason; the input must be a ReasonedResult.
 */
package unnamed;

public final class ResultValueFunction implements azkx {
    @Override
    public final Object apply(Object obj) {
        return ((ReasonedResult) obj).value;
    }
}
