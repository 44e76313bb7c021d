/*
 * Transforms a prefetched player response before its media is downloaded (the value of the
 * present Optional VideoPrefetchTask.viewportSupplier): toOptional gives the response to
 * download, or empty to download the fetched one as it is. The program that builds the prefetcher
 * hands it in; no class of the tree implements it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public interface ResponseTransformer {
    Optional toOptional(PlayerResponseModel response);
}
