/*
 * The binding of the network requester that ResolvingSubtitleRequesterFactory reads: it hands out
 * what its delegate provides, typed as a Requester.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

public final class RequesterProvider implements ComponentProvider {
    private final ComponentProvider delegate;

    public RequesterProvider(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Requester get() {
        return (Requester) this.delegate.get();
    }
}
