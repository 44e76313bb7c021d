/*
 * Measures a popup frame around an anchor view by trying candidate placements and choosing the
 * best fit. onMeasure calls computePosition, which measures the content without limits to learn
 * its wanted size and builds a list of AnchorPositions. It measures each candidate against the
 * room that AnchorLayoutCalculator gives it and returns a PlacementResult with the placement,
 * frame size and top-left point. onMeasure stores the result in lastLayout and pins the placement
 * through currentPosition and overridePosition. onLayout passes lastLayout to PopupPresenter
 * through the placement listener, and setContent and refreshAnchor clear state so a new search can
 * run.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.builders.ListBuilder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.math.MathUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Without an anchorView it measures exactly as a plain FrameLayout.
 */
public final class PopupLayout extends FrameLayout{
    public final LinearLayout container;
    /**
     * Space kept between anchor and popup in every anchored placement.
     */
    private final int gap;
    /**
     * Added to the container's horizontal padding to form the width limit used in computePosition.
     */
    private final int edgeMargin;
    /**
     * Given to computeConstraints during measuring; refreshAnchor uses zero instead.
     */
    public int arrowMargin;

    public PlacementListener placementListener;

    public PopupLayout(final Context context){
        super(context,null,0);
        this.container=new LinearLayout(context);
        this.currentPosition=AnchorPosition.BOTTOM_CENTER;
        arrowMargin=context.getResources().getDimensionPixelSize(2131167546);
        gap=context.getResources().getDimensionPixelSize(2131165732);
        edgeMargin=context.getResources().getDimensionPixelSize(2131165736);
    }

    /**
     * Extra space around the content on each side; added to every frame size and subtracted from
     * the content point to get the frame origin.
     */
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;

    public AnchorPosition currentPosition;
    /**
     * When set, computePosition tries only this placement; onMeasure sets it on every anchored
     * measure and refreshAnchor clears it.
     */
    public AnchorPosition overridePosition;

    public View anchorView;

    /**
     * Width is the room available for the placement, capped by maxW and horizontalPad and raised
     * to the container minimum. Height is maxH when that width reaches maxW or maxH is no more
     * than the vertical padding; otherwise it comes from an unbounded-height measure cached by
     * width. The final AT_MOST measure caps the height at the available height plus the insets.
     */
    private Size measureHeight(final AnchorPosition pos,final LayoutConstraints bounds,final int maxW,final int maxH,final int horizontalPad,final int lgap,final Map<Integer,Integer> cache){
        final Size available=AnchorLayoutCalculator.computeSize(pos,bounds,lgap);
        int w=available.getWidth();
        if(maxW<=w) w=maxW;
        if(w>horizontalPad) w=horizontalPad;
        if(w<container.getMinimumWidth()) w=container.getMinimumWidth();
        final int hW=w+insetLeft+insetRight;
        final int wSpec=MeasureSpec.makeMeasureSpec(hW,MeasureSpec.EXACTLY);
        final int vP=container.getPaddingTop()+container.getPaddingBottom();
        final int v;
        if(maxH<=vP){
            v=maxH;
        }else{
            if(w>=maxW){
                v=maxH;
            }else{
                // Heights measured for a given width are reused across candidates.
                final int k=Integer.valueOf(w);
                Integer cachedV=cache.get(k);
                if(cachedV==null){
                    super.onMeasure(wSpec,0);
                    // The insets are removed, but the height never drops below the container's
                    // vertical padding.
                    cachedV=Integer.valueOf(Math.max(getMeasuredHeight()-(insetTop+insetBottom),container.getPaddingTop()+container.getPaddingBottom()));
                    cache.put(k,cachedV);
                }
                v=cachedV.intValue();
            }
        }
        super.onMeasure(wSpec,MeasureSpec.makeMeasureSpec(Math.max(Math.max(Math.min(v,available.getHeight()),0)+(insetTop+insetBottom),0),MeasureSpec.AT_MOST));
        return new Size(hW,getMeasuredHeight());
    }

    public final void setContent(final View header,final View content,final View footer,final boolean showLoading){
        // Clears the old placement so onLayout cannot place the popup with it before the next
        // measure.
        lastLayout=null;
        container.removeAllViews();

        // In loading mode header, content and footer are ignored, and a centered progress bar
        // fills a fixed-height row.
        if(showLoading){
            final int contentHeight=getContext().getResources().getDimensionPixelSize(2131165739);
            final RelativeLayout frame=new RelativeLayout(getContext());
            final ProgressBar bar=new ProgressBar(frame.getContext());
            final RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            frame.addView(bar,params);
            container.addView(frame,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,contentHeight));
        }else{
            if(header!=null){
                // Each view is first removed from any ViewGroup parent, since addView rejects a
                // child that already has one.
                detachFromParent(header);
                container.addView(header,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if(content!=null){
                detachFromParent(content);
                // Weight 1 lets the content take the height left between header and footer.
                container.addView(content,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1f));
            }
            if(footer!=null){
                detachFromParent(footer);
                container.addView(footer,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets){
        // New insets can change the room around the anchor, so a new measure and placement are
        // requested.
        requestLayout();
        return super.onApplyWindowInsets(insets);
    }

    private static void detachFromParent(final View view){
        final ViewParent parent=view.getParent();
        final ViewGroup p=(parent instanceof ViewGroup) ? (ViewGroup)parent : null;
        if(p!=null){
            p.removeView(view);
        }
    }

    public PlacementResult lastLayout;

    @Override
    protected final void onLayout(final boolean changed,final int l,final int t,final int r,final int b){
        super.onLayout(changed,l,t,r,b);

        final PlacementResult layout=lastLayout;
        if((layout!=null)){
            final PlacementListener listener=placementListener;
            if(listener!=null){
                // placementListener must be a PopupHost, or this cast fails; the host's view is
                // moved after the frame's own layout.
                PopupPresenter.place(((PopupHost)listener).view,layout);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        if(anchorView==null){
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
            return;
        }

        final PlacementResult anchorLayout;

        anchorLayout=computePosition();

        // Pinning the result as the override keeps later measures on this placement until
        // refreshAnchor clears it.
        overridePosition=currentPosition=anchorLayout.placement;
        lastLayout=anchorLayout;
        setMeasuredDimension(anchorLayout.size.getWidth(),anchorLayout.size.getHeight());
    }

    public final PlacementResult computePosition(){
        final int horizontalPad=container.getPaddingLeft()+container.getPaddingRight();
        final View anchorView=this.anchorView;
        if(anchorView==null) throw new UninitializedPropertyAccessException("lateinit property "+"anchorView"+" has not been initialized");
        final int widthLimit=edgeMargin+horizontalPad;

        final LayoutConstraints bounds=AnchorLayoutCalculator.computeConstraints(anchorView,arrowMargin);

        // Wrap-content measure to learn the size the content wants.
        final int wrapSpec=MeasureSpec.makeMeasureSpec(insetLeft+insetRight+widthLimit,MeasureSpec.AT_MOST);
        int bestTop=0;
        super.onMeasure(wrapSpec,0);
        // The wanted content size without insets, raised to the container's minimum width and to
        // its vertical padding.
        int maxW=getMeasuredWidth()-(insetLeft+insetRight);
        final int minW=container.getMinimumWidth();
        if(maxW<minW) maxW=minW;
        int maxH=getMeasuredHeight()-(insetTop+insetBottom);
        final int vP=container.getPaddingTop()+container.getPaddingBottom();
        if(maxH<vP) maxH=vP;

        final List<AnchorPosition> candidates;
        final AnchorPosition override=overridePosition;
        // A set override is tried alone; NO_ANCHOR alone when the anchor has no window token or no
        // anchored position is found; otherwise up to four distinct positions.
        if(override!=null){
            candidates=Collections.singletonList(override);
        }else{
            final View anchor=this.anchorView;
            if(anchor==null) throw new UninitializedPropertyAccessException("lateinit property "+"anchorView"+" has not been initialized");
            if(anchor.getWindowToken()==null){
                candidates=Collections.singletonList(AnchorPosition.NO_ANCHOR);
            }else{
                final AnchorPosition current=currentPosition;
                final AnchorPosition preferred=AnchorLayoutCalculator.findAnchorPosition(bounds);
                if(preferred==AnchorPosition.NO_ANCHOR){
                    candidates=Collections.singletonList(AnchorPosition.NO_ANCHOR);
                }else{
                    // Candidates in order: current, preferred, its mirror, then the free side.
                    final ListBuilder builder=new ListBuilder(4);
                    if(current!=AnchorPosition.NO_ANCHOR){
                        builder.add(current);
                    }
                    if(!builder.contains(preferred)){
                        builder.add(preferred);
                    }
                    // Placement mirrored across the anchor.
                    final AnchorPosition opposite;
                    switch(preferred.ordinal()){
                        case 0:
                            opposite=AnchorPosition.TOP_RIGHT;
                            break;
                        case 1:
                            opposite=AnchorPosition.TOP_CENTER;
                            break;
                        case 2:
                            opposite=AnchorPosition.TOP_LEFT;
                            break;
                        case 3:
                            opposite=AnchorPosition.BOTTOM_RIGHT;
                            break;
                        case 4:
                            opposite=AnchorPosition.BOTTOM_CENTER;
                            break;
                        case 5:
                            opposite=AnchorPosition.BOTTOM_LEFT;
                            break;
                        case 6:
                            opposite=AnchorPosition.LEFT;
                            break;
                        case 7:
                            opposite=AnchorPosition.RIGHT;
                            break;
                        case 8:
                            opposite=AnchorPosition.NO_ANCHOR;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if(!builder.contains(opposite)){
                        builder.add(opposite);
                    }
                    // The free side lies opposite the half of the safe area that holds the
                    // anchor's center; e.g. anchor center x 200 in an area centered at 540 gives
                    // RIGHT.
                    final AnchorPosition side=(bounds.anchorBounds.centerX()<bounds.safeArea.centerX()) ? AnchorPosition.RIGHT : AnchorPosition.LEFT;
                    if(!builder.contains(side)){
                        builder.add(side);
                    }
                    candidates=builder.build();
                }
            }
        }

        // Shared by all candidates, so each width is measured with unbounded height only once.
        final Map<Integer,Integer> cache=new LinkedHashMap<>();

        int bestLeft=0;
        int bestWidth=0;
        // Starts at MAX_VALUE so the first candidate that fits becomes the best.
        double bestPenalty=Double.MAX_VALUE;
        AnchorPosition bestPos=null;
        AnchorPosition lastMeasured=null;
        int bestHeight=0;

        for(final AnchorPosition candidate:candidates){
            final int lgap=gap;
            final Size available=AnchorLayoutCalculator.computeSize(candidate,bounds,lgap);
            int placeW=available.getWidth();
            if(maxW<=placeW) placeW=maxW;
            if(placeW>widthLimit) placeW=widthLimit;
            if(placeW<container.getMinimumWidth()) placeW=container.getMinimumWidth();
            // Skipped only when the container's minimum width exceeds the room available for this
            // placement.
            if(placeW>available.getWidth()) continue;
            final Size block=measureHeight(candidate,bounds,maxW,maxH,widthLimit,lgap,cache);

            final int frameH=block.getHeight();
            final int placeH=frameH-(insetTop+insetBottom);
            // Too short to show even the padding, so it is skipped, but it is recorded as last
            // measured because measureHeight ran.
            if(placeH<container.getPaddingTop()+container.getPaddingBottom()){
                lastMeasured=candidate;
                continue;
            }

            final Rect anchorRect=bounds.anchorBounds;
            final Rect windowRect=bounds.safeArea;
            final int rawX;
            final int rawY;
            switch(candidate.ordinal()) {
                case 0:
                    // Below the anchor, aligned to its left edge.
                    rawX=anchorRect.left;
                    rawY=anchorRect.bottom+lgap;
                    break;
                case 1:
                    // Below the anchor, centered.
                    rawX=anchorRect.centerX()-(placeW/2);
                    rawY=anchorRect.bottom+lgap;
                    break;
                case 2:
                    // Below the anchor, aligned to its right edge.
                    rawX=anchorRect.right-placeW;
                    rawY=anchorRect.bottom+lgap;
                    break;
                case 3:
                    // Above the anchor, aligned to its left edge.
                    rawX=anchorRect.left;
                    rawY=anchorRect.top-lgap-placeH;
                    break;
                case 4:
                    // Above the anchor, centered.
                    rawX=anchorRect.centerX()-(placeW/2);
                    rawY=anchorRect.top-lgap-placeH;
                    break;
                case 5:
                    // Above the anchor, aligned to its right edge.
                    rawX=anchorRect.right-placeW;
                    rawY=anchorRect.top-lgap-placeH;
                    break;
                case 6:
                    // To the right of the anchor.
                    rawX=anchorRect.right+lgap;
                    rawY=anchorRect.centerY()-(placeH/2);
                    break;
                case 7:
                    // To the left of the anchor.
                    rawX=anchorRect.left-lgap-placeW;
                    rawY=anchorRect.centerY()-(placeH/2);
                    break;
                case 8:
                    // No anchor: bottom center of the window.
                    rawX=windowRect.centerX()-(placeW/2);
                    rawY=windowRect.bottom-placeH;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Clamps the point into the safe area, pinning to the left or top edge when the popup
            // is larger; e.g. area 0 to 1080, width 300 and rawX 900 give 780.
            final Point point=new Point(MathUtils.clamp(rawX,windowRect.left,Math.max(windowRect.left,windowRect.right-placeW)),MathUtils.clamp(rawY,windowRect.top,Math.max(windowRect.top,windowRect.bottom-placeH)));
            final int left=point.x-insetLeft;
            final int top=point.y-insetTop;

            // A candidate that gets the full wanted size is returned at once, and the remaining
            // candidates are not tried.
            if(placeW>=maxW && placeH>=maxH){
                return new PlacementResult(candidate,new Size(placeW+(insetLeft+insetRight),frameH),new Point(left,top));
            }
            lastMeasured=candidate;
            // Distance from the wanted size; the closest candidate wins.
            final double penalty=Math.hypot(Math.max(maxW-placeW,0),Math.max(maxH-placeH,0));
            // Strictly smaller only, so ties keep the earlier candidate; e.g. 30 short in width
            // and 40 short in height gives 50.
            if(penalty<bestPenalty){
                bestWidth=block.getWidth();
                bestPos=candidate;
                bestHeight=frameH;
                bestPenalty=penalty;
                bestLeft=left;
                bestTop=top;
            }
        }

        if(bestPos!=null){
            // Measure again if another candidate was measured last.
            if(lastMeasured!=bestPos){
                measureHeight(bestPos,bounds,maxW,maxH,widthLimit,gap,cache);
            }
            return new PlacementResult(bestPos,new Size(bestWidth,bestHeight),new Point(bestLeft,bestTop));
        }else{
            // When no candidate fits, BOTTOM_CENTER at the origin with zero height and the wanted
            // width capped by the width limit.
            return new PlacementResult(AnchorPosition.BOTTOM_CENTER,new Size(((maxW<=widthLimit) ? maxW : widthLimit)+(insetLeft+insetRight),0),new Point(0,0));
        }
    }

    /**
     * Drops the pinned placement and the stored result, and for an anchor in a window resets
     * currentPosition from constraints with zero arrow margin, so the next measure tries that
     * position first.
     */
    public final void refreshAnchor(){
        overridePosition=null;
        lastLayout=null;
        final View anchor;
        if((anchor=anchorView)!=null && anchor.getWindowToken()!=null){
            if(anchorView==null) throw new UninitializedPropertyAccessException("lateinit property "+"anchorView"+" has not been initialized");
            if(anchorView.getWindowToken()==null){
                currentPosition=AnchorPosition.NO_ANCHOR;
            }else{
                currentPosition=AnchorLayoutCalculator.findAnchorPosition(AnchorLayoutCalculator.computeConstraints(anchorView,0));
            }
        }
    }
}
