/*
 * A FrameLayout that switches between its own content children and separate loading, empty and
 * optional error views, driven by an integer state. Each state view is built from a layout
 * resource and tagged with the state it belongs to. setState hides or shows the content children
 * and each state view by comparing that tag with the new state, then records the state. The
 * attribute-set constructors read the three layout ids from styled attributes, falling back to
 * built-in defaults, and start in state 1, which shows the loading view.
 */
package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.EmptyStateView;
import unnamed.LoadingFrameAttrs;
import unnamed.LoadingStateView;

public class LoadingFrameLayout
extends FrameLayout {
    public final Context context;
    public EmptyStateView emptyView;
    private LoadingStateView errorView;
    private LoadingStateView loadingView;
    /**
     * Starts at 0 so that the first setState call with any other value is never skipped by the
     * equality check.
     */
    public int state = 0;

    public LoadingFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attributeSet, LoadingFrameAttrs.styleable, defStyleAttr, 0);
        // Attribute indices: 2 loading layout, 0 error layout, 1 empty layout.
        this.loadingView = new LoadingStateView(this, 1, array.getResourceId(2, 2131624518), 0);
        this.errorView = new LoadingStateView(this, 4, array.getResourceId(0, 2131624516), 2131428258);
        this.emptyView = new EmptyStateView(this, array.getResourceId(1, 2131624517));
        array.recycle();
        // Must run on the main thread; otherwise the state views are already built, but an
        // IllegalStateException is thrown instead of entering state 1.
        if (!(Looper.myLooper() != Looper.getMainLooper())) {
            this.setState(1);
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }

    /**
     * Builds no error view and never calls setState, so state stays 0 until a caller sets it;
     * setState tolerates the missing error view.
     */
    public LoadingFrameLayout(Context context, int emptyLayoutId, int loadingLayoutId) {
        super(context);
        context.getClass();
        this.context = context;
        this.loadingView = new LoadingStateView(this, 1, loadingLayoutId, 0);
        this.emptyView = new EmptyStateView(this, emptyLayoutId);
    }

    public LoadingFrameLayout(Context context, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        this(context, emptyLayoutId, loadingLayoutId);
        this.errorView = new LoadingStateView(this, 4, errorLayoutId, 2131428258);
    }

    public LoadingFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoadingFrameLayout(Context context) {
        this(context, 2131624517, 2131624518, 2131624516);
    }

    /** Children are visible only in state 2; each state view is shown when its state matches. */
    public final void setState(int newState) {
        if (this.state == newState) {
            return;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so content children are gone in every state
        // except 2.
        int visibility = 8;
        if (newState == 2) {
            visibility = 0;
        }
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            this.getChildAt(i).setVisibility(visibility);
        }
        // A state view not tagged with the new state is hidden and loses focus, but only if its
        // view field is non-null.
        if (this.loadingView.state == newState) {
            this.loadingView.show();
        } else {
            LoadingStateView loadingStateView = this.loadingView;
            if (loadingStateView.view != null) {
                loadingStateView.view.setVisibility(View.GONE);
                loadingStateView.view.clearFocus();
            }
        }
        if (this.emptyView.state == newState) {
            this.emptyView.show();
        } else {
            EmptyStateView emptyStateView = this.emptyView;
            if (emptyStateView.view != null) {
                emptyStateView.view.setVisibility(View.GONE);
                emptyStateView.view.clearFocus();
            }
        }
        if (this.errorView != null) {
            if (this.errorView.state == newState) {
                this.errorView.show();
            } else {
                LoadingStateView loadingStateView = this.errorView;
                if (loadingStateView.view != null) {
                    loadingStateView.view.setVisibility(View.GONE);
                    loadingStateView.view.clearFocus();
                }
            }
        }
        this.state = newState;
    }
}
