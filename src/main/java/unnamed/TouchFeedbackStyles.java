package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

/**
 * The touch feedback styling of a node, built from its touch feedback properties and the Elements
 * services that render it.
 */
public final class TouchFeedbackStyles {
    public final TouchFeedbackProperties properties;
    public final ElementsServices services;

    private TouchFeedbackStyles(TouchFeedbackProperties properties, ElementsServices services) {
        this.properties = properties;
        this.services = services;
    }

    public static TouchFeedbackStyles create(PropertiesHolder properties, ElementsServices services) {
        return new TouchFeedbackStyles((TouchFeedbackProperties) properties, services);
    }
}
