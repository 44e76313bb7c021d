/*
 * Thrown when an element's message names an extension that no handler is registered for (a custom
 * image source, an image processor): an error of the elements runtime.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsException;

public final class UnknownExtensionException extends ElementsException {
    public UnknownExtensionException(String message) {
        super(message);
    }
}
