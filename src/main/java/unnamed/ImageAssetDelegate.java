/*
 * Gives an animation's image layers their bitmaps: the one embedded in the composition, else the
 * file the asset names, decoded from the app's assets. The resource provider is kept with it; it
 * has no member to load through yet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.airbnb.lottie.LottieImageAsset;
import java.io.IOException;
import java.io.InputStream;

public final class ImageAssetDelegate implements com.airbnb.lottie.ImageAssetDelegate {
    private final Context context;
    private final ResourceProvider provider;

    public ImageAssetDelegate(Context context, ResourceProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        if (asset.getBitmap() != null) {
            return asset.getBitmap();
        }
        try (InputStream in = context.getAssets().open(asset.getDirName() + asset.getFileName())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
