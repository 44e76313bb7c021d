package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityLoadingSupplierTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final LoadingFrameLayout frame = new LoadingFrameLayout(activity);
    private final IdentityProvider identity = new IdentityProvider() {
        @Override public Identity getIdentity() { return null; }
        @Override public Identity getIdentityById(String id) { return null; }
        @Override public boolean isSignedIn() { return false; }
    };
    private final CommandRouter router = new CommandRouter();
    private final ProviderHolder2 identityHolder = new ProviderHolder2();
    private final ProviderHolder2 routerHolder = new ProviderHolder2();

    private PanelController panel() {
        PanelController panel = new PanelController() {
            @Override public Context requireContext() { return activity; }
            @Override public void ensureViewsCreated() { loadingFrame = frame; }
            @Override public void open(String panelId) {}
            @Override public void openExpanded(String panelId) {}
            @Override public boolean isAnimating() { return false; }
            @Override public void applyBottomInset(int bottom) {}
            @Override public boolean interceptOpen(OpenPanelCommand command) { return false; }
            @Override public void applyMode(PanelMode mode, PanelContent content) {}
        };
        VisualElementLogger logger = new VisualElementLogger(null, null, Optional.empty());
        panel.identityContentFactory = new IdentityContentFactory(() -> activity,
                new ProviderWrapper(identityHolder), routerHolder, () -> "header", () -> "footer",
                () -> "empty", () -> "error", () -> logger);
        return panel;
    }

    @Test
    public void contentIsBuiltAroundThePanelsFrameOnceBothDelegatesAreSet() {
        PanelController panel = panel();
        assertThrows(IllegalStateException.class, () -> new IdentityLoadingSupplier(panel).get());

        ProviderHolder2.setDelegate(identityHolder, () -> identity);
        ProviderHolder2.setDelegate(routerHolder, () -> router);
        IdentityContent content = (IdentityContent) new IdentityLoadingSupplier(panel).get();
        assertSame(frame, content.loadingFrame);
        assertSame(identity, content.identityProvider);
        assertSame(router, content.commandResolver);
        assertSame(activity, content.activity);
    }
}
