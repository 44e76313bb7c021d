/*
 * Keeps a bottom sheet's content above the keyboard while the keyboard animates. When an IME
 * animation starts, onPrepare marks the sheet expanded and asks the dialog's behavior for sheet
 * state 3. onProgress then sets the content's bottom margin on every frame, and onEnd clears the
 * flag and settles the margin from the final root insets. BottomInsetsListener2 reads the same
 * flag so the keyboard is not also applied as an inset. The margin is baseBottomMargin plus
 * however far the keyboard reaches past the system bars.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

final class ImeAnimationCallback extends WindowInsetsAnimation.Callback {
  final BaseBottomSheetDialogFragment sheet;
  final int baseBottomMargin;
  final View contentView;
  final View rootView;
  final ViewGroup.MarginLayoutParams params;

  public ImeAnimationCallback(BaseBottomSheetDialogFragment sheet, int pixelOffset, View contentView, View rootView, ViewGroup.MarginLayoutParams params) {
    // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not dispatched further to this
    // view's children.
    super(0);
    this.sheet = sheet;
    this.baseBottomMargin = pixelOffset;
    this.contentView = contentView;
    this.rootView = rootView;
    this.params = params;
  }

  @Override // WindowInsetsAnimation$Callback
  public void onEnd(WindowInsetsAnimation animation) {
    // Runs for every ending animation but acts only after onPrepare saw an IME animation; the flag
    // is cleared first, so BottomInsetsListener2 takes its reset path afterwards.
    if (sheet.expanded) {
      // Once the keyboard animation ends, settle the bottom margin on the final keyboard inset.
      sheet.expanded = false;
      int bottomMargin = baseBottomMargin;
      WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
      // With no root insets, as when the view is detached, the margin falls back to
      // baseBottomMargin.
      if (rootWindowInsets != null) {
        int systemBarsBottom = rootWindowInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
        int imeBottom = rootWindowInsets.getInsets(WindowInsets.Type.ime()).bottom;
        bottomMargin += imeBottom > systemBarsBottom ? imeBottom - systemBarsBottom : 0;
      }
      // The update is skipped when the captured params already hold the target margin.
      if (params.bottomMargin != bottomMargin) {
        MarginOffset marginSetter = new MarginOffset(bottomMargin);
        if (contentView.getLayoutParams() != null) {
          MarginLayoutParamsHelper.applyMargin(contentView,
              new LayoutParamsAccessor(ViewGroup.MarginLayoutParams.class, contentView), marginSetter,
              ViewGroup.MarginLayoutParams.class);
        }
      }
    }
  }

  @Override // WindowInsetsAnimation$Callback
  public void onPrepare(WindowInsetsAnimation animation) {
    if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
      // Keyboard animation is starting. Set the BottomSheet to expanded
      sheet.expanded = true;
      Dialog dialog = sheet.dialog;
      if (dialog != null) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
        // The dialog must be a BottomSheetDialog; getBehavior creates its behavior on demand before
        // the state is set.
        sheetDialog.getBehavior().setState(3);
      }
    }
  }

  @Override // WindowInsetsAnimation$Callback
  public WindowInsets onProgress(WindowInsets insets, List list) {
    if (sheet.expanded) {
      // Keep the content above the part of the keyboard that extends past the system bars
      int systemBarsBottom = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
      int imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
      // Example: base 24, keyboard bottom 900 and system bars 48 give 24 + 852 = 876; while the
      // keyboard is still below the bars the margin stays 24.
      int bottomMargin = baseBottomMargin + (imeBottom > systemBarsBottom ? imeBottom - systemBarsBottom : 0);
      MarginOffset marginSetter = new MarginOffset(bottomMargin);
      // Content without layout params is left alone, and the insets are returned unchanged to
      // later consumers.
      if (contentView.getLayoutParams() != null) {
        MarginLayoutParamsHelper.applyMargin(contentView,
            new LayoutParamsAccessor(ViewGroup.MarginLayoutParams.class, contentView), marginSetter,
            ViewGroup.MarginLayoutParams.class);
      }
    }
    return insets;
  }
}
