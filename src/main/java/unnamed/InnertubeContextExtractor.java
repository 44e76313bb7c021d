/*
 * Returns a reply's response context, or the default instance when that field is null.
 */
package unnamed;

public final class InnertubeContextExtractor implements Transformer2 {
    @Override
    public final Object transform(Object message) {
        ResponseContext context = ((SetSettingResponseMessage) message).context;
        return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
    }
}
