/*
 * Returns the value of a ReasonedResult and drops its reason; the input must be a ReasonedResult.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResultValueFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ReasonedResult) obj).value;
    }
}
