package unnamed;

import android.content.Context;

/**
 * The Glide image manager: loads images with the transitions its suppliers give, in the given
 * context. FADE_DURATION is the length of its fade-in, in milliseconds.
 */
public final class GlideImageManagerImpl {
    public static final int FADE_DURATION = 300;

    public final Context context;

    public GlideImageManagerImpl(Context context) {
        this.context = context;
    }
}
