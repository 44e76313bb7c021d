/*
 * A panel response callback that carries the transformer which turns a streamed response's request
 * params into its parsed response (what ResponseAdapter stores in PanelResponse.parsedResponse).
 */
package unnamed;

public abstract class ResponseTransformerHolder implements ResponseCallback {
    public final Transformer transformer;

    protected ResponseTransformerHolder(Transformer transformer) {
        this.transformer = transformer;
    }

    /** Parses a response from the request params it answers. */
    public interface Transformer {
        Object parse(RequestParams requestParams);
    }
}
