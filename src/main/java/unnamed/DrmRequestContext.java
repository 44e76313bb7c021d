/*
 * The playback a DRM session's licences are for: it is told which formats an accepted licence
 * authorizes (LicenseUpdateTask), as PlaybackController.setAuthorizedFormats is.
 */
package unnamed;

import java.util.ArrayList;

public interface DrmRequestContext {
    void setAuthorizedFormats(ArrayList formats);
}
