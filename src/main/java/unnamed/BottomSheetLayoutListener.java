/*
 * Reapplies peek and max heights to a BottomSheetBehavior once the sheet has settled after a
 * change. BottomSheetInsetsListener writes peekHeight, maxHeight and needsUpdate. When the sheet
 * reaches expanded or collapsed, onStateChanged requests a layout on anchorView, and
 * onLayoutChange applies the work once and clears needsUpdate. It sizes the owner's margin
 * callback and sets the behavior's peek height from the host container's measured height, capped
 * by the owner's savedPeekHeight.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class BottomSheetLayoutListener extends BottomSheetCallback implements View.OnLayoutChangeListener{
    public final View anchorView;

    public final BottomSheetBehavior behavior;

    /**
     * Set by the constructor and by the insets listener; cleared only when onLayoutChange sees a
     * settled state, so the work runs once per update.
     */
    public boolean needsUpdate;
    public int maxHeight;
    public int peekHeight;

    private final SheetContentFactory owner;

    public BottomSheetLayoutListener(final SheetContentFactory owner,final View anchorView,final BottomSheetBehavior behavior,final int maxHeight,final int peekHeight){
        this.owner=owner;
        this.anchorView=anchorView;
        this.behavior=behavior;
        this.maxHeight=maxHeight;
        this.peekHeight=peekHeight;
        needsUpdate=true;
    }

    @Override
    public final void onSlide(final View bottomSheet,final float slideOffset){
    }

    @Override
    public final void onStateChanged(final View sheet,final int newState){
        // Dragging and settling states are ignored; the layout request is made only once the sheet
        // settles with an update pending.
        if(needsUpdate && (newState==BottomSheetBehavior.STATE_EXPANDED || newState==BottomSheetBehavior.STATE_COLLAPSED)){
            anchorView.requestLayout();
        }
    }

    @Override
    public final void onLayoutChange(final View v,final int left,final int top,final int right,final int bottom,final int oldLeft,final int oldTop,final int oldRight,final int oldBottom){
        if(needsUpdate){
            final int behaviorTop;
            // Only expanded and collapsed do work; any other state leaves needsUpdate set, so a
            // later layout retries.
            switch(behaviorTop=behavior.getState()){
                case BottomSheetBehavior.STATE_EXPANDED:
                case BottomSheetBehavior.STATE_COLLAPSED:
                    needsUpdate=false;
                    final SheetContentFactory owner=this.owner;
                    final SheetMarginCallback prev=owner.marginCallback;

                    if(prev!=null && owner.isSheetMode()){
                        final int maxHeight=this.maxHeight;
                        final int peek=this.peekHeight;
                        final View view=prev.view;
                        final ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
                        final ViewGroup.MarginLayoutParams params=(layoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams)layoutParams : null;
                        if(params!=null){
                            // maxMargin is the view's measured height plus bottom margin, capped
                            // by peek, minus maxHeight, floored at zero; e.g. 900, peek 1000, max
                            // 600 gives 300.
                            prev.maxMargin=(Math.max(0,Math.min(view.getMeasuredHeight()+params.bottomMargin,peek)-maxHeight));
                            {
                                // Collapsed applies the full maxMargin and expanded applies none.
                                final MarginOffset offset=new MarginOffset((behaviorTop==BottomSheetBehavior.STATE_COLLAPSED) ? prev.maxMargin : 0);
                                if(view.getLayoutParams()!=null) ViewProperties.updateLayoutParams(view,new PropertyRef(ViewGroup.MarginLayoutParams.class,view),offset,ViewGroup.MarginLayoutParams.class);
                            }
                        }
                    }

                    final BaseBottomSheetDialogFragment fragment=owner.host;
                    final Context activity;
                    final ViewGroup container;
                    if((activity=fragment.getActivity())!=null){
                        if((container=fragment.container)!=null){
                            final int measuredHeight=container.getMeasuredHeight();
                            final int heightMode=Constants.screenHeightMode;
                            final double screenHeight=activity.getResources().getDisplayMetrics().heightPixels;
                            // The container height is limited by the peek height saved by the
                            // insets listener.
                            final int containerH=Math.min(measuredHeight,owner.savedPeekHeight);
                            if(owner.isSheetMode()){
                                final int sheetMaxH;

                                sheetMaxH=(int)(screenHeight*0.6);
                                // In sheet mode the peek is at most 60% of the screen, and max
                                // height is raised only for a taller container; e.g. screen 2000
                                // and container 1500 give peek 1200 and max 1500.
                                behavior.setPeekHeight(Math.min(sheetMaxH,containerH));
                                if(containerH>sheetMaxH) behavior.setMaxHeight(containerH);
                            }else{
                                behavior.setPeekHeight(containerH);
                            }
                        }
                    }
            }
        }
    }
}
