/*
 * The thumbnail a view shows, kept as its elements_source_info_tag: the images, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailSource {
    public final List images = new ArrayList();
}
