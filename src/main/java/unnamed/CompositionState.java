/*
 * Plays a composition: progress is the current frame, moved on each display frame by the
 * composition's frame rate times speed (backwards while speed is negative: reversed), within the
 * range set (the composition's frames by default). At the end of the range it repeats from the
 * other end while repeats are left (-1: for ever) and otherwise ends there. Each frame change is
 * told to the update listeners and to the drawable (onFrame).
 */
package unnamed;

import android.view.Choreographer;

public final class CompositionState extends ListenableAnimator implements Choreographer.FrameCallback {
    public Composition composition;
    public float progress;
    public float speed = 1.0f;
    public boolean reversed;
    private float minFrame = -Float.MAX_VALUE;
    private float maxFrame = Float.MAX_VALUE;
    private int repeatCount;
    private int repeated;
    private boolean running;
    private long lastFrameNanos;
    private final Runnable onFrame;

    public CompositionState(Runnable onFrame) {
        this.onFrame = onFrame;
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
        setFrame(this.progress);
    }

    public void clearComposition() {
        this.composition = null;
        this.minFrame = -Float.MAX_VALUE;
        this.maxFrame = Float.MAX_VALUE;
    }

    public float getMinFrame() {
        return composition == null ? minFrame : Math.max(minFrame, composition.startFrame);
    }

    public float getMaxFrame() {
        return composition == null ? maxFrame : Math.min(maxFrame, composition.endFrame);
    }

    public void setMinAndMaxFrame(float min, float max) {
        this.minFrame = min;
        this.maxFrame = max;
        setFrame(this.progress);
    }

    /** Moves to the frame, kept within the range once a composition is set. */
    public void setFrame(float frame) {
        this.progress = composition == null ? frame : Math.max(getMinFrame(), Math.min(getMaxFrame(), frame));
        this.lastFrameNanos = 0;
        notifyUpdate();
        onFrame.run();
    }

    public void seek(int frame) {
        setFrame(frame);
    }

    @Override
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public int getRepeatCount() {
        return repeatCount;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Plays from the start of the range (its end when reversed). */
    @Override
    public void start() {
        this.reversed = speed < 0;
        this.repeated = 0;
        setFrame(reversed ? getMaxFrame() : getMinFrame());
        this.running = true;
        notifyStart();
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void pause() {
        this.running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    /** Plays on from the current frame. */
    @Override
    public void resume() {
        this.running = true;
        this.lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void cancel() {
        if (running) {
            pause();
            notifyCancel();
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running || composition == null) {
            return;
        }
        this.reversed = speed < 0;
        long elapsed = lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos;
        float frames = elapsed * composition.frameRate * Math.abs(speed) / 1.0e9f;
        float next = progress + (reversed ? -frames : frames);
        float min = getMinFrame();
        float max = getMaxFrame();
        boolean ended = false;
        if (next < min || next > max) {
            if (max > min && (repeatCount == INFINITE || repeated < repeatCount)) {
                repeated++;
                float range = max - min;
                next = reversed ? max - (min - next) % range : min + (next - max) % range;
                notifyRepeat();
            } else {
                next = reversed ? min : max;
                ended = true;
            }
        }
        this.progress = next;
        this.lastFrameNanos = frameTimeNanos;
        notifyUpdate();
        onFrame.run();
        if (ended) {
            this.running = false;
            notifyEnd();
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
