/*
 * What a conversion context binds a collection's subscription to (ConversionContextImpl
 * .viewportBinding): each subscription the collection attaches is handed to it.
 */
package unnamed;

public interface ViewportBinding {
    void attach(Subscription subscription);
}
