/*
 * The EGL steps a GL renderer drives in order: display, context, window surface, making it
 * current, and presenting each frame. EglHelper is the implementation.
 */
package unnamed;

import android.view.Surface;

public interface EglManager {
    void createEglDisplay();

    void createContext();

    void createEglSurface(Surface surface);

    void makeCurrent();

    void swapBuffers();
}
