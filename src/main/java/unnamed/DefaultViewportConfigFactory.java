/*
 * Derives viewport settings from a PlayerConfigMessage's viewport extension and wraps screen
 * options when the dimensions are valid. getViewportConfig follows the ExtensionWrapper extension
 * recursively down to the innermost message. It then returns the extension's dimensions only when
 * bit 1 of the options flags is set. getViewportSize reads the same extension from the given
 * message only, without unwrapping, and returns the size when bit 8 is set. Both return null for a
 * null message, a missing extension or a clear bit. createViewportDimensions needs no message; it
 * reads the current options from the held supplier.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;

import java.util.Objects;

public final class DefaultViewportConfigFactory implements ViewportConfigFactory {
    /**
     * Source of the PlaybackOptions that createViewportDimensions wraps.
     */
    private final FullScreenViewportDimensionsSupplier viewportSupplier;

    public DefaultViewportConfigFactory(FullScreenViewportDimensionsSupplier supplier) {
        this.viewportSupplier = supplier;
    }

    @Override
    public final Optional createViewportDimensions(ViewportDimensions dimensions) {
        if (dimensions.width >= 0 && dimensions.height >= 0) {
            FullScreenViewportDimensionsSupplier supplier = this.viewportSupplier;
            PlaybackOptions options = (PlaybackOptions) supplier.dimensionsSupplier.get();
            return Optional.of(options);
        }

        return Optional.absent();
    }

    @Override
    public final ViewportDimensions getViewportConfig(PlayerConfigMessage message) {
        ViewportDimensions viewportConfig = null;
        Object value = null;
        if (message != null) {
            // getExtension throws IllegalArgumentException for an extension of another message
            // type. The wrapper is checked before the viewport extension, so a message with a
            // wrapper is never read for its own viewport extension.
            if (message.hasExtension(ExtensionWrapper.extension)) {
                // A wrapped message is resolved recursively.
                PlayerConfigMessage wrapped = ((ExtensionWrapper) message.getExtension(ExtensionWrapper.extension)).message;
                // Recursion continues while each wrapped message carries another wrapper. A null
                // wrapped message becomes DEFAULT_INSTANCE, and that instance's own checks decide
                // the result.
                return getViewportConfig(wrapped == null ? PlayerConfigMessage.DEFAULT_INSTANCE : wrapped);
            }
            // An absent extension leaves viewportConfig null.
            if (message.hasExtension(ViewportExtensions.VIEWPORT_EXTENSION)) {
                ViewportExtension extension = (ViewportExtension) message.getExtension(ViewportExtensions.VIEWPORT_EXTENSION);
                ViewportOptions options = extension.options;
                // Missing options are replaced by DEFAULT_INSTANCE before the test. Example: flags
                // 9 has bit 1 set and returns the dimensions, while flags 8 returns null here but
                // yields a size from getViewportSize.
                if (((options == null ? ViewportOptions.DEFAULT_INSTANCE : options).flags & 1) != 0) {
                    ViewportOptions currentOptions = extension.options;
                    viewportConfig = (currentOptions == null ? ViewportOptions.DEFAULT_INSTANCE : currentOptions).dimensions;
                    // A set bit with no dimensions yields ViewportDimensions.DEFAULT_INSTANCE
                    // rather than null.
                    if (viewportConfig == null) {
                        viewportConfig = ViewportDimensions.DEFAULT_INSTANCE;
                    }
                }
            }
        }

        return viewportConfig;
    }

    @Override
    public final ViewportSize getViewportSize(PlayerConfigMessage message) {
        ViewportSize viewportSize = null;
        if (message != null) {
            if (message.hasExtension(ViewportExtensions.VIEWPORT_EXTENSION)) {
                ViewportExtension extension = (ViewportExtension) message.getExtension(ViewportExtensions.VIEWPORT_EXTENSION);
                ViewportOptions options = extension.options;
                // Bit 8 of flags gates the size, and missing options count as DEFAULT_INSTANCE. A
                // set bit with no size yields ViewportSize.DEFAULT_INSTANCE.
                if (((options == null ? ViewportOptions.DEFAULT_INSTANCE : options).flags & 8) != 0) {
                    ViewportOptions currentOptions = extension.options;
                    viewportSize = (currentOptions == null ? ViewportOptions.DEFAULT_INSTANCE : currentOptions).size;
                    if (viewportSize == null) {
                        viewportSize = ViewportSize.DEFAULT_INSTANCE;
                    }
                }
            }
        }

        return viewportSize;
    }
}
