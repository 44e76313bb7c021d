/*
 * Builds SearchRequest messages, each builder starting from SearchRequest's shared default
 * instance.
 */
package unnamed;

public final class SearchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public SearchRequestBuilder() {
        super(SearchRequest.DEFAULT_INSTANCE);
    }
}
