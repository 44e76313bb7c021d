/*
 * The indicator of a recording module (RecordingModuleView): a spinning arc that shows recordings
 * in progress. fadeIn turns it active (the arc spins and takes the active colour); fadeOut turns it
 * idle (the arc fades to the idle colour and, once there, stops spinning). A detached indicator is
 * only marked, and starts spinning when it is attached while active.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.AnimatorCancelTask;
import unnamed.Arc;
import unnamed.IndicatorAnimationListener;
import unnamed.SpinnerArcStartProperty;
import unnamed.SpinnerForegroundColorProperty;

public class RecordingActivityIndicator extends View {
    /** Read by the spinner properties before they reach the view; no file uses its value. */
    public static final int ID = 0;
    /** Active: the red of a recording; idle: grey. */
    public static final int ACTIVE_COLOR = Color.RED;
    public static final int IDLE_COLOR = Color.GRAY;
    /** One turn of the arc, in milliseconds; the colour fade. */
    public static final long SPIN_MILLIS = 1000L;
    public static final long FADE_MILLIS = 300L;

    private static final SpinnerArcStartProperty ARC_START = new SpinnerArcStartProperty(Float.class);
    private static final SpinnerForegroundColorProperty FOREGROUND_COLOR =
        new SpinnerForegroundColorProperty(Integer.class);

    public final Arc spinner;
    /** The running spin, or null. */
    public Animator animator;
    public boolean attached;
    public boolean active;

    public RecordingActivityIndicator(Context context) {
        this(context, null);
    }

    public RecordingActivityIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new Arc(4f * getResources().getDisplayMetrics().density);
        spinner.getPaint().setColor(IDLE_COLOR);
    }

    /** Turns the indicator active: the arc spins in the active colour. */
    public void fadeIn() {
        active = true;
        if (attached) {
            startSpin();
            animateColor(ACTIVE_COLOR, null);
        }
    }

    /** Turns the indicator idle: the arc takes the idle colour, animated or at once, then stops. */
    public void fadeOut(boolean animate) {
        active = false;
        if (animate && attached) {
            animateColor(IDLE_COLOR, new AnimatorCancelTask(this));
        } else {
            new AnimatorCancelTask(this).run();
            spinner.getPaint().setColor(IDLE_COLOR);
            invalidate();
        }
    }

    private void startSpin() {
        if (animator == null) {
            ObjectAnimator spin = ObjectAnimator.ofFloat(this, (android.util.Property) ARC_START, 0f, 360f);
            spin.setDuration(SPIN_MILLIS);
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            animator = spin;
            spin.start();
        }
    }

    private void animateColor(int color, Runnable endAction) {
        ObjectAnimator fade = ObjectAnimator.ofObject(this, (android.util.Property) FOREGROUND_COLOR,
            new ArgbEvaluator(), spinner.getPaint().getColor(), color);
        fade.setDuration(FADE_MILLIS);
        fade.addListener(new IndicatorAnimationListener(this, color, endAction));
        fade.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (active) {
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        new AnimatorCancelTask(this).run();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        spinner.draw(canvas, getWidth(), getHeight());
    }
}
