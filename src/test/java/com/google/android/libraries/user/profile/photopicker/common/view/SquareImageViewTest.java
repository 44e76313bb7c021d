package com.google.android.libraries.user.profile.photopicker.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareImageViewTest {

    @Test
    public void viewStaysSquareAndTheBitmapCentreFillsIt() {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());

        // a 200 x 50 picture is cropped to its centre 50 x 50 and scaled up to 100 x 100
        view.bitmap = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888);
        view.layout(0, 0, 100, 100);
        Matrix expected = new Matrix();
        expected.postTranslate(-75f, 0f);
        expected.postScale(2f, 2f);
        Matrix actual = new Matrix();
        assertTrue(view.bitmapPaint.getShader().getLocalMatrix(actual));
        assertEquals(expected, actual);
    }
}
