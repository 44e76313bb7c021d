/*
 * The paint unit of an element's text: the text of a TextType as a LayoutDelegate laid it out,
 * painted from the top left of the unit's bounds and clipped to them, with the unit's alpha. The
 * node type sets it up in order (text, bounds, style, finish); it paints once finished with some
 * text. A scrollable container's marquee text also keeps the container's marquee config. The two
 * flags are kept as the node types give them (the first set for container width mode 3); no file
 * reads them. The style gives the unit its padding, read from the node style as TextTypeHandler
 * reads it for its layout (one value for all sides under bit 16 of byte 9); copyFrom takes over
 * another unit's text, bounds, style and padding, and whether it is finished and interactive.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import libcore.io.Memory;

public final class TextPaintUnit extends PaintUnit {
    public final LayoutDelegate layoutDelegate;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ElementsServices services;
    /** The marquee config of a scrollable container's text; null for other text. */
    public MarqueeConfigMessage config;
    public TextTypeOuterClass$TextType textType;
    public Layout layout;
    public final Rect bounds = new Rect();
    /** The element's paint style, as the node type hands it on; no file shows its fields. */
    public PaintStyle style;
    public boolean finished;
    /** Whether the text is interactive, as its measurement found. */
    public boolean interactive;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float alpha = 1f;
    /** The view the unit paints in, once attached. */
    public ElementsView view;

    public TextPaintUnit(LayoutDelegate layoutDelegate, boolean firstFlag, boolean secondFlag,
            ElementsServices services) {
        this.layoutDelegate = layoutDelegate;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.services = services;
    }

    public final void setText(TextTypeOuterClass$TextType textType, Layout layout) {
        this.textType = textType;
        this.layout = layout;
    }

    public final void setBounds(int left, int top, int right, int bottom) {
        this.bounds.set(left, top, right, bottom);
    }

    public final void applyStyle(PaintStyle style) {
        this.style = style;
        if ((Memory.peekByte(style.address + 9L) & 16) != 0) {
            float padding = Float.intBitsToFloat(Memory.peekInt(style.address + 76L, false));
            paddingLeft = padding;
            paddingTop = padding;
            paddingRight = padding;
            paddingBottom = padding;
        } else {
            paddingLeft = Float.intBitsToFloat(Memory.peekInt(style.address + 60L, false));
            paddingTop = Float.intBitsToFloat(Memory.peekInt(style.address + 64L, false));
            paddingRight = Float.intBitsToFloat(Memory.peekInt(style.address + 68L, false));
            paddingBottom = Float.intBitsToFloat(Memory.peekInt(style.address + 72L, false));
        }
    }

    public final void copyFrom(TextPaintUnit other) {
        this.config = other.config;
        this.textType = other.textType;
        this.layout = other.layout;
        this.bounds.set(other.bounds);
        this.style = other.style;
        this.paddingLeft = other.paddingLeft;
        this.paddingTop = other.paddingTop;
        this.paddingRight = other.paddingRight;
        this.paddingBottom = other.paddingBottom;
        this.finished = other.finished;
        this.interactive = other.interactive;
    }

    public final void finish() {
        this.finished = true;
    }

    /** A text unit has no id in its tree. */
    @Override
    public final int p() {
        return -1;
    }

    @Override
    public final void d(Canvas canvas) {
        Layout layout = this.layout;
        if (!l() || alpha <= 0f) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left, bounds.top);
        int oldAlpha = layout.getPaint().getAlpha();
        layout.getPaint().setAlpha(Math.round(oldAlpha * alpha));
        layout.draw(canvas);
        layout.getPaint().setAlpha(oldAlpha);
        canvas.restoreToCount(save);
    }

    @Override
    public final void h(ElementsView view) {
        this.view = view;
    }

    @Override
    public final boolean l() {
        return finished && layout != null && layout.getText().length() > 0;
    }

    /** A text unit is a root unit of its own. */
    @Override
    public final Object r() {
        return null;
    }

    @Override
    public final boolean o(float alpha) {
        if (this.alpha == alpha) {
            return false;
        }
        this.alpha = alpha;
        return true;
    }

    @Override
    public final void close() {
        this.layout = null;
        this.textType = null;
    }
}
