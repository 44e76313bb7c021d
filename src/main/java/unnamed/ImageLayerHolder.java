/*
 * Holds the image delegate an ElementsDrawable paints its image layers with, made with the
 * composition from the drawable's imageAssetDelegate.
 */
package unnamed;

public final class ImageLayerHolder {
    public com.airbnb.lottie.ImageAssetDelegate assetDelegate;

    public ImageLayerHolder(com.airbnb.lottie.ImageAssetDelegate assetDelegate) {
        this.assetDelegate = assetDelegate;
    }
}
