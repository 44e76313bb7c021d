/*
 * Renders one item: the render context, the built conversion context, the item's key, the
 * interaction converter and the subscriptions of the surface; gives the render result.
 */
package unnamed;

public interface ElementsRenderer {
    Object render(RenderContext renderContext, ConversionContext conversionContext, Object itemKey,
            InteractionConverter converter, SubscriptionList subscriptions);
}
