package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The media fetch controller that the primary bandwidth tracker reports to, once the wrapper that
 * owns it has one; {@link #get} gives it, or null before {@link #setController}.
 */
public class PrimaryControllerReference extends AtomicReference<MediaFetchController> {
    public final void setController(MediaFetchController controller) {
        set(controller);
    }
}
