package unnamed;

import android.net.Uri;

/**
 * Opens what a deep link points at.
 */
public interface DeepLinkHandler {
    void handle(Uri data);
}
