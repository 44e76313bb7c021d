/*
 * The paint layer of one node, as LayoutBridge.prepareLayer makes, reuses and keeps it by node:
 * the node and bounds it is for, the paint units painted on it, whether it draws as a layer of its
 * own (enableLayer) and with effects (enableEffects), its settings and its observer.
 */
package unnamed;

import android.graphics.Rect;
import java.util.List;

public final class PaintLayer {
    public int nodeId;
    public final Rect bounds = new Rect();
    /** The paint units painted on the layer, or null when none has been set. */
    public List paintUnits;
    public PaintLayerConfig config;
    public LayerObserver observer;
    public boolean layerEnabled;
    public boolean effectsEnabled;

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void enableLayer() {
        layerEnabled = true;
    }

    public void enableEffects() {
        effectsEnabled = true;
    }
}
