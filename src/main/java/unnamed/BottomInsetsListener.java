/*
 * Replaces a view's bottom padding with the bottom of the insets for type mask 519, keeps the
 * other three paddings, and returns CONSUMED insets.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowInsets.getInsets(519).bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
