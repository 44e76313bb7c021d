package unnamed;

import com.google.common.base.Function;

/**
 * Completes a processed response: its cache writes are stored in the processor's response cache and
 * its invalidated keys removed from it; the caller gets the whole processed response.
 */
public final class CacheCompletionHandler implements Function {
    public final ResponseProcessor processor;

    public CacheCompletionHandler(ResponseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public Object apply(Object input) {
        ProcessedResponse processed = (ProcessedResponse) input;
        for (Object key : processed.invalidatedKeys) {
            this.processor.responseCache.remove(key);
        }
        for (Object item : processed.cacheWrites) {
            CacheWrite write = (CacheWrite) item;
            this.processor.responseCache.put(write.key, write);
        }
        return processed;
    }
}
