/*
 * Reacts to window inset changes on a bottom-sheet dialog by shifting the dialog content up,
 * padding the given view and reconfiguring the sheet behavior. All lasting state lives on the
 * SheetContentFactory owner. forceHidden records whether the inset read as imeBottom is positive,
 * sheetAllowed is used once to allow a collapse, and savedPeekHeight keeps the computed height.
 * The owner's BottomSheetLayoutListener also receives new heights and is flagged for update.
 * Nothing changes unless the host fragment's dialog is a BottomSheetDialog whose window decor has
 * the android content view, and the insets are always returned unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Holds only the owner, so one instance can be reattached freely; every value it computes is
 * written back to that owner or its listeners.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener{
    public final SheetContentFactory owner;

    public BottomSheetInsetsListener(final SheetContentFactory owner){
        this.owner=owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View v,final WindowInsetsCompat insets){
        final SheetContentFactory owner=this.owner;
        final BaseBottomSheetDialogFragment fragment=owner.host;
        final Dialog d=fragment.dialog;
        // A dialog of any other type becomes null, and the method then returns the insets without
        // touching anything.
        final BottomSheetDialog dialog=((d instanceof BottomSheetDialog) ? (BottomSheetDialog)d : null);

        if(dialog!=null){
            final Window window=dialog.getWindow();
            if(window!=null){
                final View decor=window.getDecorView();
                final View content=decor.findViewById(android.R.id.content);

                if(content!=null){
                    final Insets imeI=insets.getInsets(8);
                    final int imeBottom=imeI.bottom;
                    final int navBottom=insets.getInsets(519).bottom;
                    final boolean grewKeyboard;
                    final int moveUp;

                    // The previous forceHidden is saved before it is overwritten, so grewKeyboard
                    // is true when the bottom inset was already positive on the last pass.
                    grewKeyboard=owner.forceHidden;
                    owner.forceHidden=(imeBottom>0);
                    // While forceHidden holds, the shift is imeBottom minus the bottom of mask
                    // 519, else zero; e.g. 900 and 120 give 780.
                    moveUp=owner.forceHidden ? (imeBottom-navBottom) : 0;

                    {
                        final MarginOffset offset=new MarginOffset(moveUp);
                        // The shift goes into the content's margin layout params through
                        // MarginOffset; skipped while the view has no layout params yet.
                        if(content.getLayoutParams()!=null) ViewProperties.updateLayoutParams(content,new PropertyRef(ViewGroup.MarginLayoutParams.class,content),offset,ViewGroup.MarginLayoutParams.class);
                    }
                    // Top and bottom padding come from mask 519; left and right padding are
                    // cleared to zero.
                    v.setPadding(0,insets.getInsets(519).top,0,navBottom);

                    final SheetMarginCallback callback=owner.marginCallback;
                    if(callback!=null){
                        // Resets the margin callback to zero margin; BottomSheetLayoutListener
                        // recomputes maxMargin after the next settled layout.
                        callback.maxMargin=0;
                        final MarginOffset offset=new MarginOffset(0);
                        final View callbackView=callback.view;
                        if(callbackView.getLayoutParams()!=null) ViewProperties.updateLayoutParams(callbackView,new PropertyRef(ViewGroup.MarginLayoutParams.class,callbackView),offset,ViewGroup.MarginLayoutParams.class);
                    }

                    final FragmentActivity activity=fragment.getActivity();
                    if(activity!=null){
                        // getBehavior makes the container and behavior first when there is none.
                        final BottomSheetBehavior behavior=dialog.getBehavior();

                        {
                            final BottomSheetBehavior<?> sheet=behavior;

                            final boolean sheetMode=owner.isSheetMode();
                            final SheetMarginCallback marginCallback=owner.marginCallback;
                            // The margin callback is enabled only in sheet mode.
                            if(marginCallback!=null) marginCallback.enabled=(sheetMode);
                            // Outside sheet mode the collapsed state is always skipped; in sheet
                            // mode the fragment's flag decides.
                            sheet.setSkipCollapsed((!sheetMode) || (fragment.shouldSkipCollapsed));
                            // Expands when not in sheet mode or when the inset was already
                            // positive on the previous pass; otherwise collapses only if
                            // sheetAllowed is set, which is cleared right after, so that collapse
                            // happens at most once until it is set again.
                            if((!sheetMode) || (grewKeyboard)){
                                sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }else if(owner.sheetAllowed){
                                sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            owner.sheetAllowed=(false);

                            int peekH=fragment.getPeekHeight(activity);
                            // With the inset present the height shrinks by imeBottom less
                            // navBottom, floored at zero; e.g. 1200, 800 and 100 give 500.
                            if(owner.forceHidden) peekH=Math.max(peekH-imeBottom+navBottom,0);

                            // Kept on the owner so BottomSheetLayoutListener can cap the container
                            // height with it.
                            owner.savedPeekHeight=peekH;
                            sheet.setMaxHeight(peekH);

                            final BottomSheetLayoutListener listener=owner.attachedListener;
                            if(listener!=null){
                                final int heightMode=Constants.screenHeightMode;
                                final double screenHeight=activity.getResources().getDisplayMetrics().heightPixels;
                                listener.peekHeight=(peekH);
                                // The listener's max is 60% of the screen height in pixels, e.g.
                                // 2000 gives 1200; needsUpdate makes its next settled layout
                                // reapply heights.
                                listener.maxHeight=((int)(screenHeight*0.6));
                                listener.needsUpdate=(true);
                            }

                            final View coordinatorParent=BaseBottomSheetDialogFragment.findCoordinatorParent(v);
                            // Requests a new layout so the changed heights and margins take
                            // effect.
                            if(coordinatorParent!=null) coordinatorParent.requestLayout();
                        }
                    }
                }
            }
        }

        return insets;
    }
}
