/*
 * Binds an ExtensionPayload by reading an extension message out of its details, turning it into an
 * ItemWrapper through a registry factory, and handing that to a delegate presenter whose view it
 * then exposes. stateHolder holds the payload's value while bound and is reset to empty on unbind,
 * or when the payload lacks either required flag. getView needs a successful bind first: view is
 * null before applyExtension succeeds and again after unbind.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public final class ExtensionController implements ElementBinder {
    public View view;
    public final EmptyString stateHolder;
    private final ElementsTransformer registryProvider;
    public final ElementPresenter delegate;
    public final Resolver resolver;

    public ExtensionController(ElementsTransformer registryProvider,
                        ElementPresenter delegate,
                        Resolver resolver) {
        Optional empty = Optional.empty();
        this.stateHolder = new EmptyString(empty);
        this.registryProvider = registryProvider;
        this.delegate = delegate;
        this.resolver = resolver;
    }

    /**
     * getClass() throws NullPointerException when no view is bound, so callers get an exception
     * rather than a null view.
     */
    @Override
    public final View getView() {
        View result;
        result = this.view;
        result.getClass();
        return result;
    }

    @Override
    public final void unbind(ViewPoolRegistry pool) {
        this.view = null;
        Optional empty = Optional.empty();
        this.stateHolder.set(empty);
        this.delegate.onRecycled(new RecycleContext());
    }

    @Override
    public final void bind(PresentContext context, Object dataObj) {
        ExtensionItemPayload payloadObj = (ExtensionItemPayload) dataObj;
        this.applyExtension(context, payloadObj);
    }

    /**
     * Bits 1 and 2 of flags must both be set. With flags 3 the extension is bound, while 1 or 2
     * alone only clears the state holder.
     */
    public final void applyExtension(PresentContext ctx, ExtensionItemPayload payload) {
        int flags = payload.flags;
        if ((flags & 1) != 0 && (flags & 2) != 0) {
            Optional wrappedPayload = Optional.of(payload.value);
            this.stateHolder.set(wrappedPayload);
            AdExtensionDetails data = payload.details;
            // Missing details fall back to AdExtensionDetails.DEFAULT, so the lookup below always
            // has a message to read.
            if (data == null) {
                data = AdExtensionDetails.DEFAULT;
            }

            GeneratedMessageLite.GeneratedExtension metadataDescriptor = ProtoLists.checkIsLite(AdExtensions.extension);

            // The extension descriptor must belong to the same message type as the details; any
            // other type throws IllegalArgumentException.
            if (metadataDescriptor.getContainingTypeDefaultInstance() != data.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // An absent extension reads as the descriptor's default instance.
            Object keyCheck = data.getExtension(metadataDescriptor);

            ExtensionPayloadData extensionData = (ExtensionPayloadData) keyCheck;

            ElementsTransformer registry = this.registryProvider;

            ItemWrapper instance = ((ItemFactory) registry.get()).factory.create(extensionData);

            // The view is read from the delegate only after bindElement, so it belongs to the
            // newly bound element.
            this.delegate.bindElement(ctx, instance);

            this.view = this.delegate.getView();
        } else {
            Optional emptyValue = Optional.empty();
            this.stateHolder.set(emptyValue);
        }
    }
}
