/*
 * Draws a filled android.graphics.Path described by a PathMessage. updatePath rebuilds the shared
 * Path from either binary path data or an SVG path string; the string is first converted natively
 * into bytes, and both forms go through PathParser. The valid flag records whether parsing
 * succeeded, and draw only paints the path when it is set. A successful parse is scaled by scale.
 * After any change, the owner is notified through dN. The fill color starts at a fixed default,
 * and applyStyle or the binding can replace it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.shape.ShapePathJni;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public final class PathPaintUnit extends BasePaintUnit {

    /**
     * One Path instance is reused for every update. It is either rewound or filled by PathParser.
     */
    public final Path path = new Path();

    /**
     * Applied only after a successful parse. A value of 1.0 skips the transform. copyFrom copies
     * this value across.
     */
    public float scale = 1.0f;
    public final Matrix matrix = new Matrix();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so path edges are anti-aliased.
     */
    public final Paint paint = new Paint(1);

    /**
     * When false, draw skips the path but still draws the bounds overlay.
     */
    public boolean valid = false;

    public PathPaintUnit() {
        this(true);
    }

    public PathPaintUnit(boolean enabled) {
        super(false, enabled);
        paint.setStyle(Paint.Style.FILL);
        // This default fill constant is also used by applyStyle and the binding when no color is
        // given.
        paint.setColor(-13415322);
    }

    /**
     * Binary data (presence bit 2) takes precedence over the string (bit 1). When neither bit is
     * set, the path is emptied and marked invalid.
     */
    public final void updatePath(PathMessage path) {
        long presenceAddress = path.address + 8L;
        boolean parsed = false;
        if ((Memory.peekByte(presenceAddress) & 2) != 0) {
            // Binary path data.
            if (path.bytes == null) {
                long address = path.address;
                if ((Memory.peekByte(8L + address) & 2) != 0) {
                    long fieldAddress = address + PathFields.bytesField.offset;
                    UpbArena arena = path.message.c;
                    path.bytes = UpbMessageValueUtils.a(UpbMessageValueUtils.jniByteBufferFromStringView(fieldAddress), arena);
                } else {
                    path.bytes = ByteBuffer.allocate(0);
                }
            }

            // Parsing from a read-only view gives the parser its own position, so the cached
            // buffer can be parsed again from the same starting point.
            parsed = PathParser.parse(path.bytes.asReadOnlyBuffer(), this.path);
            this.valid = parsed;
        } else if ((Memory.peekByte(presenceAddress) & 1) != 0) {
            // SVG path string.
            if (path.text == null) {
                long address = path.address;
                if ((Memory.peekByte(8L + address) & 1) != 0) {
                    long fieldAddress = address + PathFields.stringField.offset;
                    String shortText = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                    // A short-string conversion is tried first, and the long conversion is used
                    // only when it returns null.
                    path.text = shortText == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : shortText;
                } else {
                    path.text = "";
                }
            }

            String text = path.text;
            if (text.isEmpty()) {
                this.path.rewind();
                this.valid = false;
            } else {
                byte[] parsedPath = ShapePathJni.jniParseSvgPath(text);
                Path target = this.path;
                // When the native SVG parser returns null, the path is rewound and parsed stays
                // false, so the unit ends up invalid.
                if (parsedPath == null) {
                    target.rewind();
                } else {
                    parsed = PathParser.parse(ByteBuffer.wrap(parsedPath), target);
                }
                this.valid = parsed;
            }
        } else {
            this.path.rewind();
            this.valid = false;
        }

        // Scaling is skipped when parsing failed or scale is 1.0. For example, with scale 2 a
        // point at (10, 5) becomes (20, 10).
        if (parsed && this.scale != 1.0f) {
            float scale = this.scale;
            this.matrix.setScale(scale, scale);
            this.path.transform(this.matrix);
        }

        PaintUnitOwner owner = this.owner;
        // Whenever an owner is attached, it is notified through dN, whether or not parsing
        // succeeded.
        if (owner != null) {
            owner.dN();
        }
    }

    /**
     * Copies the path, the validity, the scale and the fill color from another unit, then notifies
     * the owner.
     */
    public final void copyFrom(PathPaintUnit other) {
        this.path.set(other.path);
        this.valid = other.valid;
        this.scale = other.scale;
        int color = other.paint.getColor();
        this.paint.setColor(color);
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.dN();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.valid) {
            // When there is no translation, save and restore are skipped. Otherwise the canvas is
            // restored to its saved count, so the translation does not carry over to later
            // drawing.
            if (this.translateX == 0 && this.translateY == 0) {
                canvas.drawPath(this.path, this.paint);
            } else {
                int count = canvas.save();
                canvas.translate(this.translateX, this.translateY);
                canvas.drawPath(this.path, this.paint);
                canvas.restoreToCount(count);
            }
        }

        // The overlay is drawn even when the path is invalid. It gets the translation as left/top
        // and the raw width and height as right/bottom.
        int translateX = this.translateX;
        int translateY = this.translateY;
        int width = this.width;
        int height = this.height;
        BoundsOverlay boundsDrawable = this.boundsDrawable;
        if (boundsDrawable != null) {
            boundsDrawable.left = translateX;
            boundsDrawable.top = translateY;
            boundsDrawable.right = width;
            boundsDrawable.bottom = height;
            boundsDrawable.draw(canvas);
        }
    }

    @Override
    public final void onBoundsChanged(int left, int top, int right, int bottom) {
    }

    @Override
    public final void applyStyle(PaintStyle paintStyle) {
        super.applyStyle(paintStyle);
        // The color at address+28 is used only when bit 1 of the byte at address+8 is set and the
        // value is non-zero. A stored 0 keeps the default fill.
        boolean hasBackgroundColor = (Memory.peekByte(paintStyle.address + 8L) & 1) != 0;
        int color = -13415322;
        if (hasBackgroundColor) {
            long address = paintStyle.address + 28L;
            if (Memory.peekInt(address, false) != 0) {
                color = Memory.peekInt(address, false);
            }
        }

        this.paint.setColor(color);
    }
}
