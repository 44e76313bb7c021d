package unnamed;

import android.view.View;

public final class BottomInsetsListener implements avi {
    @Override
    public final ayk a(View view, ayk windowInsets) {
        ayg insetsImpl = windowInsets.b;
        // Replaces only the bottom padding, using the inset for mask 519.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insetsImpl.a(519).e);
        return ayk.a;
    }
}
