/*
 * A list of videos, as an offline playlist gives them.
 */
package unnamed;

import java.util.List;

public interface VideoList {
    List getVideos();
}
