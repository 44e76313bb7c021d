package unnamed;

import java.util.Map;

/**
 * A request as the Onesie request preparer wraps it: its URL, headers and body. Every
 * BaseInnerTubeRequest is one.
 */
public interface RawRequest {
    String getUrl();

    Map getHeaders();

    byte[] getBody();
}
