/*
 * Builds and logs a shown visibility event when two views are paired on an element. Every event
 * carries a visibility state marked visible. When a view is available, the event also gets
 * on-screen bounds in density-independent units. A boolean flag read from the converter's player
 * config picks how size is measured: either the view's own width and height, or the size after
 * every ancestor's transform is applied. The finished event goes, with the stored logging params,
 * to the element builder's logger.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import java.util.Collections;

import java.util.Map;

/**
 * Holds the converter only to read its player config tunnel. The element builder supplies the
 * logger, and the params are passed on unchanged at every pairing.
 */
final class VisibilityLoggingListener implements PairListener {
    final YouTubeElementBuilder elementBuilder;
    final ElementLoggingParams loggingParams;
    final LoggingPropertiesConverter converter;

    public VisibilityLoggingListener(LoggingPropertiesConverter converter, YouTubeElementBuilder youtubeBuilder,
            ElementLoggingParams loggingParams) {
        elementBuilder = youtubeBuilder;
        this.loggingParams = loggingParams;
        this.converter = converter;
    }

    @Override
    public final void onPair(View view, View view2) {
        // Each call starts from fresh builders, so no state is kept between pairings.
        VisibilityEventBuilder visibilityEvent = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
        VisibilityStateBuilder visibilityFields = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
        VisibilityStateBuilder booleanBuilder = visibilityFields;
        // copyOnWrite gives the builder its own instance before any field is written; every
        // mutation below repeats this step for the same reason.
        booleanBuilder.ensureMutable();
        VisibilityState instance = (VisibilityState) booleanBuilder.instance();
        // The presence bit is set along with the value so the visible field reads as set.
        instance.bitField |= 1;
        instance.enabled = true;
        visibilityEvent.ensureMutable();
        VisibilityEvent instance2 = (VisibilityEvent) visibilityEvent.instance();
        VisibilityState instance3 = (VisibilityState) booleanBuilder.build();
        // getClass here works only as a null check: a null state throws NullPointerException
        // before it is stored.
        instance3.getClass();
        instance2.params = instance3;
        // Bit 8 records that the visibility state is present on the event.
        instance2.bitField = instance2.bitField | 8;
        View targetView;
        // The second view is preferred, and the first is used only when the second is null. If
        // both are null, the event is logged with a visibility state and no bounds.
        if (view2 != null) {
            targetView = view2;
        } else {
            targetView = view;
        }
        if (targetView != null) {
            ConfigTunnel playerStateTunnel = converter.playerState;
            if (playerStateTunnel.generation + 165 >= 0) {
                boolean disabled = TunnelFlags.INSTANCE.enabled;
            }
            boolean disabled = TunnelFlags.INSTANCE.enabled;
            // A null config holder leaves the flag false, and a null flags config falls back to
            // the default instance.
            ConfigSource playerState = playerStateTunnel.configHolder;
            boolean hidePlayerFlag = false;
            if (playerState != null) {
                FlagsConfig playerConfig = playerState.getConfig().flagsConfig;
                if (playerConfig == null) {
                    playerConfig = FlagsConfig.DEFAULT_INSTANCE;
                }
                playerConfig.getClass();
                Map configMap = Collections.unmodifiableMap(playerConfig.flags);
                Long key = 45825748L;
                FlagValue config = (FlagValue) configMap.get(key);
                // The flag counts only when an entry exists under the fixed key and its value case
                // is the one read as a Boolean; any other case leaves it false.
                if (config != null && config.valueCase == 1) {
                    hidePlayerFlag = ((Boolean) config.value).booleanValue();
                }
            }
            Context context = targetView.getContext();
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // getLocationOnScreen fills the array with the view's left and top in screen pixels.
            int[] location = new int[2];
            targetView.getLocationOnScreen(location);
            int x = location[0];
            displayMetrics.getClass();
            float xDp = (float)x / displayMetrics.density;
            int y = location[1];
            displayMetrics.getClass();
            // Pixels become dp by dividing by density, then adding 0.5 and truncating to int. For
            // example, y = 451 at density 2.0 gives 225.5 + 0.5 = 226.0, so 226, and x = 300 gives
            // 150.
            int yRounded = (int) ((float)y / displayMetrics.density + 0.5f);
            int xRounded = (int) (xDp + 0.5f);
            ElementBounds screenPosition;
            // When the flag is true, size includes the view's own transform and every ancestor's.
            // For example, a 400 px wide view inside a parent scaled by 0.5 measures 200 px, which
            // is 100 dp at density 2.0.
            if (hidePlayerFlag) {
                float viewWidth = targetView.getWidth();
                float viewHeight = targetView.getHeight();
                // Apply every ancestor's transform so the size matches what is drawn on screen.
                Matrix matrix = new Matrix(targetView.getMatrix());
                // The walk stops at the first parent that is not a View. Identity matrices are
                // skipped because concatenating them changes nothing.
                ViewParent parent = targetView.getParent();
                while (parent instanceof View) {
                    View parentView = (View) parent;
                    Matrix parentMatrix = parentView.getMatrix();
                    if (!parentMatrix.isIdentity()) {
                        // postConcat applies each parent's transform after the ones collected so
                        // far, working outward from the child.
                        matrix.postConcat(parentMatrix);
                    }
                    parent = parentView.getParent();
                }
                RectF mappedBounds = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
                // mapRect replaces the rectangle with the axis-aligned box around the transformed
                // corners, so a rotation enlarges the reported width and height.
                matrix.mapRect(mappedBounds);
                float width = mappedBounds.width();
                float height = mappedBounds.height();
                ElementBoundsBuilder sizeBuilder = (ElementBoundsBuilder) ElementBounds.DEFAULT_INSTANCE.newBuilderForType();
                float viewWidth2 = width / displayMetrics.density;
                // This branch rounds with Math.round, while the position and the other branch add
                // 0.5 and truncate.
                int width2 = Math.round(viewWidth2);
                sizeBuilder.ensureMutable();
                ElementBounds sizeInstance = (ElementBounds) sizeBuilder.instance();
                sizeInstance.bitField0_ |= 4;
                sizeInstance.width = width2;
                float diff = height / displayMetrics.density;
                int height2 = Math.round(diff);
                sizeBuilder.ensureMutable();
                ElementBounds sizeInstance2 = (ElementBounds) sizeBuilder.instance();
                sizeInstance2.bitField0_ |= 8;
                sizeInstance2.height = height2;
                sizeBuilder.ensureMutable();
                ElementBounds sizeInstance3 = (ElementBounds) sizeBuilder.instance();
                sizeInstance3.bitField0_ |= 1;
                // Both branches use the same x and y computed above; only the size differs between
                // them.
                sizeInstance3.left = xRounded;
                sizeBuilder.ensureMutable();
                ElementBounds sizeInstance4 = (ElementBounds) sizeBuilder.instance();
                sizeInstance4.bitField0_ |= 2;
                sizeInstance4.top = yRounded;
                ElementBounds result = (ElementBounds) sizeBuilder.build();
                screenPosition = result;
            } else {
                // Without the flag, the size is the view's width and height, with no scale or
                // rotation taken into account.
                float xDp2 = targetView.getWidth() / displayMetrics.density;
                float yDp = targetView.getHeight() / displayMetrics.density;
                ElementBoundsBuilder sizeBuilder2 = (ElementBoundsBuilder) ElementBounds.DEFAULT_INSTANCE.newBuilderForType();
                sizeBuilder2.ensureMutable();
                ElementBounds sizeInstance5 = (ElementBounds) sizeBuilder2.instance();
                sizeInstance5.bitField0_ |= 4;
                sizeInstance5.width = (int) (xDp2 + 0.5f);
                sizeBuilder2.ensureMutable();
                ElementBounds sizeInstance6 = (ElementBounds) sizeBuilder2.instance();
                sizeInstance6.bitField0_ |= 8;
                sizeInstance6.height = (int) (yDp + 0.5f);
                sizeBuilder2.ensureMutable();
                ElementBounds sizeInstance7 = (ElementBounds) sizeBuilder2.instance();
                sizeInstance7.bitField0_ |= 1;
                sizeInstance7.left = xRounded;
                sizeBuilder2.ensureMutable();
                ElementBounds sizeInstance8 = (ElementBounds) sizeBuilder2.instance();
                sizeInstance8.bitField0_ |= 2;
                sizeInstance8.top = yRounded;
                ElementBounds result2 = (ElementBounds) sizeBuilder2.build();
                screenPosition = result2;
            }
            visibilityEvent.ensureMutable();
            VisibilityEvent instance5 = (VisibilityEvent) visibilityEvent.instance();
            screenPosition.getClass();
            instance5.bounds = screenPosition;
            // Bit 128 marks the bounds as present, and it is set only when a target view exists.
            instance5.bitField = instance5.bitField | 128;
        }
        YouTubeElementBuilder builder = elementBuilder;
        VisibilityEvent event = (VisibilityEvent) visibilityEvent.build();
        ElementLoggingParams params = loggingParams;
        // The event is built only after all optional fields are set, so what is logged matches
        // what was collected above.
        builder.logger.logShown(params, event);
    }
}
