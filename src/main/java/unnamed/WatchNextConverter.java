/*
 * Turns a watch next response into its model; a failure to do so is an ExecutionException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import java.util.concurrent.ExecutionException;

public interface WatchNextConverter {
    WatchNextResponseModel convert(WatchNextResponse response) throws ExecutionException;
}
