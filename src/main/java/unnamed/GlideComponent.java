package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;

/**
 * The component that injects the app's Glide module.
 */
public interface GlideComponent {
    void inject(GlideLoaderModule module);
}
