/*
 * The player's time bar: a thin horizontal track showing how much of the playback is buffered and
 * how far it has played (positionMs and bufferedMs of durationMs), with a round thumb at the
 * position. Dragging along it scrubs: while the finger is down the thumb follows it, and when the
 * scrub stops each TimeBarScrubListener of listenerSet is told the position under the finger.
 * Colours: a grey track, a light buffered part, the brand red for what has played and the thumb.
 */
package com.google.android.apps.youtube.unplugged.player.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ListenerRegistry;
import unnamed.TimeBarScrubListener;

public class UnpluggedTimeBar extends View {
    public final ListenerRegistry listenerSet = new ListenerRegistry();
    public long positionMs;
    public long bufferedMs;
    public long durationMs;
    /** The position under the finger while a scrub goes on, or -1. */
    public long scrubPositionMs = -1;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight;
    private final float thumbRadius;

    public UnpluggedTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.trackHeight = 4 * density;
        this.thumbRadius = 6 * density;
        trackPaint.setColor(0x66FFFFFF);
        bufferedPaint.setColor(0xB3FFFFFF);
        playedPaint.setColor(0xFFE53935);
    }

    /** Shows the playback's progress; a scrub going on keeps the thumb under the finger. */
    public void setProgress(long positionMs, long bufferedMs, long durationMs) {
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.durationMs = durationMs;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        float centerY = getHeight() / 2f;
        float top = centerY - trackHeight / 2;
        float bottom = centerY + trackHeight / 2;
        canvas.drawRect(left, top, right, bottom, trackPaint);
        canvas.drawRect(left, top, xOf(bufferedMs, left, right), bottom, bufferedPaint);
        long shown = scrubPositionMs >= 0 ? scrubPositionMs : positionMs;
        float thumbX = xOf(shown, left, right);
        canvas.drawRect(left, top, thumbX, bottom, playedPaint);
        canvas.drawCircle(thumbX, centerY, thumbRadius, playedPaint);
    }

    /** Where a position lies on the track: 0 at its left end, durationMs at its right. */
    private float xOf(long timeMs, float left, float right) {
        if (durationMs <= 0) {
            return left;
        }
        float fraction = Math.max(0f, Math.min(1f, (float) timeMs / durationMs));
        return left + fraction * (right - left);
    }

    /** The position under x on the track, clamped to 0..durationMs. */
    public long positionAt(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        if (right <= left || durationMs <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        return (long) (fraction * durationMs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || durationMs <= 0) {
            return false;
        }
        long position = positionAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrubPositionMs = position;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubPositionMs < 0) {
                    return false;
                }
                scrubPositionMs = position;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubPositionMs < 0) {
                    return false;
                }
                scrubPositionMs = -1;
                boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                for (Object listener : listenerSet.listeners.toArray()) {
                    ((TimeBarScrubListener) listener).onScrubStop(this, position, canceled);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
