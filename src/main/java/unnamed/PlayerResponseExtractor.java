/*
 * Declares a conversion from a PlayerResponseModel to an Optional.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public interface PlayerResponseExtractor {
    Optional toOptional(PlayerResponseModel model);
}
