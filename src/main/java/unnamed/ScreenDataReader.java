package unnamed;

import android.content.Context;

/**
 * Reads the screen data of the device from a context.
 */
public interface ScreenDataReader {
    Object read(Context context);
}
