/*
 * The endpoint handler of a browse page (the main screen's first one is the home page, FEhome).
 * Its load shows the loading screen and sends the browse request through the browse service; the
 * response goes through the browse response dispatcher to its listener (the main activity), which
 * shows a browse renderer through the peer, whose event comes back here (show), or starts what the
 * response asks for instead; a failed request shows the error screen, whose retry loads again.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.services.browse.BrowseService;
import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class BrowseEndpointHandler extends BaseEndpointHandler {
    private final BrowseService service;
    private final BrowseResponseDispatcher dispatcher;
    private final CommandExecutor commands;
    public final String browseId;
    /** Opens the menu of an item; set by the component. */
    public MenuActionHandler menus;
    /** The presenters of the page's template items. */
    public ElementPresenterProvider elements;
    /** The renderer being shown, and its screen once the response has replaced the loading one. */
    private BrowseRenderer renderer;
    private BaseScreen current;

    public BrowseEndpointHandler(Navigator navigator, ScreenFactory screenFactory, EndpointRegistry endpointRegistry,
            BrowseService service, BrowseResponseDispatcher dispatcher, CommandExecutor commands, String browseId) {
        super(navigator, screenFactory, endpointRegistry, new Bundle());
        this.service = service;
        this.dispatcher = dispatcher;
        this.commands = commands;
        this.browseId = browseId;
    }

    /** Shows the browse renderer of this page's response in place of the loading or error screen. */
    public void show(BrowseRenderer renderer) {
        this.renderer = renderer;
        onResponse(new EndpointResult(new EndpointResponse(renderer.toByteArray()), false));
    }

    @Override
    protected void refresh(boolean delay) {
        loadScreen(false);
        this.service.browse(BrowseRequest.of(this.browseId), new ServiceListener() {
            @Override
            public void onResponse(Object response) {
                BrowseResponseModel model = (BrowseResponseModel) response;
                dispatcher.listener.onBrowseResponse(BrowseResponseDispatcher.getResponseType(model.response), model);
            }

            @Override
            public void onErrorResponse(ServiceError error) {
                showError(error);
            }
        });
    }

    @Override
    protected void handleResponse(EndpointResponse response, boolean initialLoad, Bundle screenArguments) {
        BrowseFragment fragment = new BrowseFragment();
        fragment.renderer = this.renderer;
        fragment.commands = this.commands;
        fragment.menus = this.menus;
        fragment.elements = this.elements;
        this.current = new ResponseScreen(fragment, null);
    }

    @Override
    protected BaseScreen getCurrentScreen() {
        return this.current;
    }

    /** No task of its own to cancel: the request's answer is always taken. */
    @Override
    protected Disposable getDisposable() {
        return null;
    }

    @Override
    protected Object createEvent(int eventType) {
        return new StateChangeEvent(eventType);
    }

    @Override
    protected void onScreenReplaced() {
    }

    @Override
    protected void onLoading() {
        refresh(false);
    }

    /** The main screen keeps its handler after a failure: its retry loads the page again. */
    @Override
    public boolean isPersistent() {
        return true;
    }
}
