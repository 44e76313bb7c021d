/*
 * Serves as a catch fallback: the exception is discarded so that a failed future recovers and the
 * chain goes on with the unit value.
 */
package unnamed;

import com.google.common.base.Function;

import kotlin.Unit;

// Maps any exception to the unit value.
public final class ExceptionToUnitFunction implements Function {
    @Override
    public final Object apply(Object arg) {
        Exception th = (Exception) arg;
        int count = ReplyServiceImpl.counter;
        return Unit.INSTANCE;
    }
}
