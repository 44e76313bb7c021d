/*
 * Stands for the media route button of androidx.mediarouter (not served here). A click runs its
 * click listener and shows the library's dialog, not rebuilt beyond its plainest form: while the
 * device's own route is selected, a list of the names of the other routes the router knows, where
 * picking one selects it; while another route is selected, its name and a button that stops
 * casting (the default route is selected again).
 */
package androidx.mediarouter.app;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import androidx.mediarouter.media.MediaRouter;
import java.util.ArrayList;
import java.util.List;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        MediaRouter router = MediaRouter.getInstance(getContext());
        MediaRouter.RouteInfo selected = router.getSelectedRoute();
        if (!selected.isDefault()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(selected.getName())
                    .setPositiveButton("Stop casting", (dialog, which) -> router.unselect(MediaRouter.UNSELECT_REASON_STOPPED))
                    .show();
            return true;
        }
        // The list follows the routes found while it is shown.
        List<MediaRouter.RouteInfo> routes = new ArrayList<>();
        ArrayAdapter<String> names = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        MediaRouter.Callback follower = new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                routes.add(route);
                names.add(route.getName());
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                names.remove(route.getName());
                routes.remove(route);
            }
        };
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (!route.isDefault()) {
                follower.onRouteAdded(router, route);
            }
        }
        router.addCallback(follower);
        new AlertDialog.Builder(getContext())
                .setTitle("Cast to")
                .setAdapter(names, (dialog, which) -> router.selectRoute(routes.get(which)))
                .setOnDismissListener(dialog -> router.removeCallback(follower))
                .show();
        return true;
    }
}
