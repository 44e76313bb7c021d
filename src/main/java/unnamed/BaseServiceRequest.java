/*
 * The base of the service requests that fill their message and InnerTube context through
 * consumers (WatchServiceRequest): a RequestBase whose body is the builder createRequestBuilder
 * gives, whose context populateContext fills into the builder getContextBuilder gives, and whose
 * URL getUrl makes with getUrlBuilder. The context builder is kept until clearState drops it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

public abstract class BaseServiceRequest extends RequestBase {
    private InnerTubeContextBuilder contextBuilder = new InnerTubeContextBuilder();

    protected BaseServiceRequest(String path, RequestHeaders headers, Identity identity, int priority,
            boolean streaming, Optional option, Object first, Object second, boolean flag, int number) {
        super(path, headers, identity, priority, streaming, option, first, second, flag, number);
    }

    public abstract MessageBuilder createRequestBuilder();

    public abstract String getUrl();

    public abstract void populateContext();

    /** A builder of this request's URL, starting from its service path. */
    public ServiceUrlBuilder getUrlBuilder() {
        return new ServiceUrlBuilder(this.path);
    }

    /** The builder of this request's InnerTube context, the same one until clearState. */
    public InnerTubeContextBuilder getContextBuilder() {
        return this.contextBuilder;
    }

    @Override
    public MessageBuilder buildBody() {
        return createRequestBuilder();
    }

    @Override
    public void clearState() {
        this.contextBuilder = new InnerTubeContextBuilder();
    }
}
