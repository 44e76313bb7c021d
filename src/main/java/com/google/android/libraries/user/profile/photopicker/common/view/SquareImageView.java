/*
 * Draws a bitmap, or a solid placeholder color while none is set, as a rounded rectangle inside
 * the view's padded area, and keeps the view square by measuring both sides from the width spec.
 * onSizeChanged records the drawable size and bounds, then rebuilds the shader if a bitmap exists.
 * updateShader maps the bitmap into those bounds with center-crop scaling, and onDraw fills the
 * rounded bounds with whichever paint applies. Code that assigns the public bitmap field must then
 * call updateShader itself, because nothing in this class reacts to that assignment.
 */
package com.google.android.libraries.user.profile.photopicker.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.photopicker_android.features.ObakeArt;

import unnamed.ImageStyleable;
import unnamed.ImageViewHelper;
import unnamed.SquareFeatureFlags;

/** A square view that draws a bitmap cropped to fill its bounds, with rounded corners. */
public class SquareImageView extends View {
  private RectF bounds;
  private int cornerRadius;
  private int viewHeight;
  /**
   * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners; updateShader replaces this
   * paint's shader on each call.
   */
  public final Paint bitmapPaint = new Paint(1);
  private final Paint placeholderPaint = new Paint(1);
  private int viewWidth;
  public Bitmap bitmap;

  public SquareImageView(Context context) {
    this(context, null);
    // Only this one-argument constructor sets padding, applying the same dimension to all four
    // sides; views built with attributes keep whatever padding they were given.
    int i = context.getResources().getDimensionPixelSize(2131168050);
    setPadding(i, i, i, i);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    new ImageViewHelper(this, this);
    // The placeholder color comes from a theme attribute; if the attribute is unset, color 0 is
    // used, which is fully transparent.
    TypedArray a = context.obtainStyledAttributes(new int[]{2130969019});
    try {
      placeholderPaint.setColor(a.getColor(0, 0));
    } finally {
      a.recycle();
    }
    // This dimension is the default radius; when the feature flag is on, an XML attribute may
    // override it, and if the attribute is absent the default is kept.
    cornerRadius = context.getResources().getDimensionPixelSize(2131168042);
    if (((SquareFeatureFlags) ((Supplier) ObakeArt.instance.supplier).get()).enabled()) {
      a = context.getTheme().obtainStyledAttributes(attrs, ImageStyleable.attrs, 0, 0);
      try {
        cornerRadius = a.getDimensionPixelSize(0, cornerRadius);
      } finally {
        a.recycle();
      }
    }
  }

  /** Scales and centers the bitmap so that it covers the view, cropping what overflows. */
  public final void updateShader() {
    // Does nothing until onSizeChanged has stored a nonzero size, which keeps width / height from
    // dividing by zero. The bitmap must be non-null here, since it is used without a check.
    if (viewWidth != 0 && viewHeight != 0) {
      BitmapShader shader =
          new BitmapShader(bitmap, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
      float width = viewWidth;
      float height = viewHeight;
      float bitmapWidth = bitmap.getWidth();
      float bitmapHeight = bitmap.getHeight();
      float bitmapAspect = bitmapWidth / bitmapHeight;
      float viewAspect = width / height;
      float cropWidth;
      // The crop is the largest region of the bitmap that has the view's aspect ratio. Example: a
      // 200x100 bitmap (aspect 2) in a 50x50 view (aspect 1) gives cropWidth 100 and cropHeight
      // 100.
      if (bitmapAspect <= viewAspect) {
        cropWidth = bitmapWidth;
      } else {
        cropWidth = bitmapHeight * viewAspect;
      }
      float cropHeight;
      if (bitmapAspect >= viewAspect) {
        cropHeight = bitmapHeight;
      } else {
        cropHeight = bitmapWidth / viewAspect;
      }
      // Half of the leftover is trimmed from each side so the crop is centered. In the example,
      // offsetX is 100, so the shader shifts left by 50 and then scales by 50/100 = 0.5 on both
      // axes.
      float offsetX = bitmapWidth - cropWidth;
      float offsetY = bitmapHeight - cropHeight;
      Matrix matrix = new Matrix();
      // With post-concatenation the translate is applied first, so the offset is measured in
      // bitmap pixels before scaling; swapping these two lines would shift by scaled amounts.
      matrix.postTranslate(-(offsetX / 2.0F), -(offsetY / 2.0F));
      matrix.postScale(width / cropWidth, height / cropHeight);
      shader.setLocalMatrix(matrix);
      bitmapPaint.setShader(shader);
      invalidate();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    RectF rectF = bounds;
    if (rectF != null) {
      // With a bitmap, the center-cropped shader fills the rounded bounds; otherwise the
      // placeholder color does. Nothing is drawn before onSizeChanged has set bounds.
      if (bitmap != null) {
        float f = cornerRadius;
        canvas.drawRoundRect(rectF, f, f, bitmapPaint);
        return;
      }
      float f1 = cornerRadius;
      canvas.drawRoundRect(rectF, f1, f1, placeholderPaint);
    }
  }

  /** Uses the width spec for both dimensions so the view stays square. */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Only right and bottom padding are subtracted, so viewWidth and viewHeight still include the
    // left and top padding. Example: width 100 with padding 8 on each side gives bounds from 8 to
    // 92, with viewWidth 92.
    width = width - getPaddingRight();
    height = height - getPaddingBottom();
    viewWidth = width;
    viewHeight = height;
    bounds = new RectF(getPaddingLeft(), getPaddingTop(), width, height);
    // Rebuilds the shader for the new size. A bitmap assigned after this point needs an explicit
    // updateShader call.
    if (bitmap != null) {
      updateShader();
    }
  }
}
