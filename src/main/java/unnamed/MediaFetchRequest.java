/*
 * The media fetch request the medialib factories build (RequestSourceFactory,
 * AlternateRequestSourceFactory, MediaFetchRequestFactory): the request factory its requests are
 * made with, the error logger, the factory's fixed flag (true for RequestSourceFactory, false for
 * the others), the supplier that survives the experiment check (the injected one, or the module's
 * replacement), the request type handed to the request factory (2 or 3) and the player config
 * supplier. No file reads it further, so it holds these as given.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

public final class MediaFetchRequest implements MediaRequestSource {
    public final RequestFactory requestFactory;
    public final ErrorLogger errorLogger;
    public final boolean flag;
    public final Supplier supplier;
    public final int requestType;
    public final PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier;

    public MediaFetchRequest(RequestFactory requestFactory, ErrorLogger errorLogger, boolean flag, Supplier supplier,
            int requestType, PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier) {
        this.requestFactory = requestFactory;
        this.errorLogger = errorLogger;
        this.flag = flag;
        this.supplier = supplier;
        this.requestType = requestType;
        this.playerConfigSupplier = playerConfigSupplier;
    }
}
