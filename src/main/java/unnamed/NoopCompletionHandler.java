package unnamed;

import com.google.common.base.Function;

/**
 * Completes a response that was only parsed: the caller gets the result alone.
 */
public final class NoopCompletionHandler implements Function {
    @Override
    public Object apply(Object processed) {
        return ((ProcessedResponse) processed).result;
    }
}
