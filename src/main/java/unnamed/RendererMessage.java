/*
 * The renderer message of an ad layout under the name the in-player layout handler gives it: the
 * details message (AdExtensionDetails) whose extensions hold the renderers (the in-player layout
 * renderer, the overlay layer, an overlay's timing, a feature overlay). An unset one reads as
 * DEFAULT_INSTANCE.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public interface RendererMessage extends com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder {
    AdExtensionDetails DEFAULT_INSTANCE = AdExtensionDetails.DEFAULT_INSTANCE;
}
