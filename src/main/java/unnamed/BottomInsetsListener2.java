/*
 * Adjusts window insets for a bottom sheet's content according to BottomSheet.expanded, which
 * ImeAnimationCallback sets while a keyboard animation runs. While expanded, the bottom
 * system-window inset is replaced by the system-bar bottom, so the keyboard height is not applied
 * through insets and the callback drives the bottom margin instead. Otherwise the content's bottom
 * margin is reset to 0 and the insets pass through unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class BottomInsetsListener2 implements View.OnApplyWindowInsetsListener {
  public final BaseBottomSheetDialogFragment sheet;
  public final ViewGroup.MarginLayoutParams marginParams;
  public final View contentView;

  public BottomInsetsListener2(BaseBottomSheetDialogFragment sheet, ViewGroup.MarginLayoutParams marginParams, View contentView) {
    this.sheet = sheet;
    this.marginParams = marginParams;
    this.contentView = contentView;
  }

  @Override // OnApplyWindowInsetsListener
  public WindowInsets onApplyWindowInsets(View view, WindowInsets params) {
    Insets systemInsets = params.getInsets(WindowInsets.Type.systemBars());

    if (sheet.expanded) {
      // While the keyboard animates, report only the system bar inset at the bottom
      int left = params.getSystemWindowInsetLeft();
      int top = params.getSystemWindowInsetTop();
      int right = params.getSystemWindowInsetRight();
      // Example: a keyboard-inclusive bottom inset of 900 with a navigation bar of 48 becomes a
      // bottom inset of 48, while left, top and right keep their values.
      WindowInsets newInsets = params.replaceSystemWindowInsets(left, top, right, systemInsets.bottom);

      return view.onApplyWindowInsets(newInsets);
    } else {
      // Otherwise reset the content view's bottom margin
      ViewGroup.MarginLayoutParams marginParams = this.marginParams;
      marginParams.bottomMargin = 0;
      contentView.setLayoutParams(marginParams);

      return view.onApplyWindowInsets(params);
    }
  }
}
