package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

/**
 * What one proto request is sent with, as the request factory fills it in: the identity it is made
 * for (authIdentity when authentication uses another), its request message, URL and headers, the
 * keys and tags it is known by, its timeout (null for the flag default), cache mode (3 reads the
 * cache), sampling mode, and the network health annotations of failures.
 */
public final class ProtoRequestConfig {
    public Identity identity;
    public Identity authIdentity;
    public Object userInfo;
    public Optional requestConfig = Optional.empty();
    public String requestKey;
    public String visitorId;
    public String requestTag;
    public String extraInfo = "";
    public int samplingMode;
    public int cacheMode;
    public Duration timeout;
    public String url;
    public Map headers = Collections.emptyMap();
    public ProtoMessage requestMessage;
    public ReadOnlyList networkHealthAnnotations = ArrayWrapper.EMPTY;

    public ProtoMessage getRequestMessage() {
        return this.requestMessage;
    }

    public ReadOnlyList getNetworkHealthAnnotations() {
        return this.networkHealthAnnotations;
    }
}
