/*
 * Each get() starts a new HandlerThread and returns a Handler bound to that thread's looper, so
 * every call adds another thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class GlHandlerFactory implements Factory {
    @Override
    public final Object get(){
        var thread = new HandlerThread( "MediaGlRenderer" );
        thread.start();
        return new Handler( thread.getLooper() );
    }
}
