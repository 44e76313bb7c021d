/*
 * On popup dismissal, clears the owner's activePopup only while it is still this listener's popup,
 * so a popup shown after it stays recorded.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final ElementsDialogManager owner;

   public final ElementPopup popup;

   public PopupDismissListener(ElementsDialogManager owner, ElementPopup popup) {
      this.owner = owner;
      this.popup = popup;
   }

   @Override
   public final void onDismiss() {
      ElementPopup popup = this.popup;
      ElementsDialogManager owner = this.owner;
      if (popup == owner.activePopup) {
         owner.activePopup = null;
      }
   }
}
