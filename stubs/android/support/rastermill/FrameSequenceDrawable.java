/*
 * Stands for rastermill's FrameSequenceDrawable (not served): an animated image drawn frame by
 * frame. Here it shows the frame it is given, clipped to its corner radius; start and stop only
 * switch it running, and stopping tells the finished listener.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {

  /** Told when the drawable stops running. */
  public interface OnFinishedListener {
    void onFinished(FrameSequenceDrawable drawable);
  }

  private final Bitmap frame;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private float cornerRadius;
  private boolean running;
  private OnFinishedListener onFinishedListener;

  public FrameSequenceDrawable(Bitmap frame) {
    this.frame = frame;
    this.paint.setShader(new BitmapShader(frame, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
  }

  public final void setCornerRadius(float radius) {
    this.cornerRadius = radius;
    invalidateSelf();
  }

  public final void setOnFinishedListener(OnFinishedListener listener) {
    this.onFinishedListener = listener;
  }

  @Override
  public void start() {
    this.running = true;
    invalidateSelf();
  }

  @Override
  public void stop() {
    boolean wasRunning = this.running;
    this.running = false;
    if (wasRunning && this.onFinishedListener != null) {
      this.onFinishedListener.onFinished(this);
    }
  }

  @Override
  public boolean isRunning() {
    return this.running;
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    canvas.translate(getBounds().left, getBounds().top);
    canvas.scale(getBounds().width() / (float) this.frame.getWidth(),
        getBounds().height() / (float) this.frame.getHeight());
    canvas.drawRoundRect(new RectF(0, 0, this.frame.getWidth(), this.frame.getHeight()),
        this.cornerRadius, this.cornerRadius, this.paint);
    canvas.restore();
  }

  @Override
  public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    return this.frame.getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return this.frame.getHeight();
  }
}
