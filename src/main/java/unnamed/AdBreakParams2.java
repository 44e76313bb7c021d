/*
 * What ad slots are planned with: the external context (the content playback they are for), the
 * events to log with them, and the content video id when one is known (the Shorts ad break callback
 * gives empty ones, the watch-next callback its video id).
 */
package unnamed;

import java.util.Optional;

public class AdBreakParams2 implements AdBreakParams {
    public final ExternalContext context;
    public final Optional events;
    public final Optional contentId;

    public AdBreakParams2(ExternalContext context, Optional events, Optional contentId) {
        this.context = context;
        this.events = events;
        this.contentId = contentId;
    }
}
