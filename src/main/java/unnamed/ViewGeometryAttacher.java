/*
 * Records where the anchor view sits on screen and where it was touched, and stores that in the
 * player config's render settings. Positions and sizes go from pixels to density-independent units
 * and are cut down to whole numbers. The values are built as a ViewGeometry and set as an
 * extension on a RenderConfig builder. The code then reads back the ElementRenderConfig and
 * ViewGeometry extensions from that builder and copies the geometry into the element config. The
 * finished RenderConfig is written into the player config builder. No changes reach the player
 * config until the last step.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.protobuf.ExtensionRegistryLite;

public final class ViewGeometryAttacher {
    public static void attachViewGeometry(PlayerConfigBuilder playerConfigBuilder, InteractionContext interactionContext, View anchor) {
        // A null renderConfig falls back to the RenderConfig default instance, so a builder always
        // exists and the later steps can run on it.
        PlayerConfigSettings currentConfig = ((PlayerConfigMessage) playerConfigBuilder.instance()).settings;
        ExtendableBuilder builder = (ExtendableBuilder) (currentConfig == null ? PlayerConfigSettings.DEFAULT_INSTANCE : currentConfig).toBuilder();
        // The cast throws ClassCastException for any other context type. A null touch point skips
        // the geometry step.
        ScreenPoint touchPoint = ((TouchInteractionContext) interactionContext).touchPoint;
        ViewGeometry geometry = null;
        Object geometryValue = null;
        // With no anchor or no touch point, no new geometry is written, but the steps below still
        // run. They can still copy a geometry extension that the starting config already carried.
        if (anchor != null && touchPoint != null) {
            float density = anchor.getResources().getDisplayMetrics().density;
            // A zero density would make every division below give infinity or NaN, so the whole
            // geometry step is skipped.
            if (density != 0.0f) {
                int[] location = new int[2];
                // getLocationOnScreen fills location with the x and y of the view's top-left
                // corner in screen pixels.
                anchor.getLocationOnScreen(location);
                ViewGeometryBuilder geometryBuilder = (ViewGeometryBuilder) ViewGeometry.DEFAULT_INSTANCE.newBuilderForType();
                ViewGeometry target;
                // Example: density 2.0 and a touch at x = 301 px gives 150.5, and the int cast
                // truncates toward zero to store 150.
                float touchX = touchPoint.x() / density;
                // copyOnWrite runs before every write so that the write goes to the builder's own
                // writable instance.
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                // Each write also sets that field's presence bit in bitField. Fields that are
                // never written keep their bit clear.
                target.bitField |= 1;
                target.touchX = (int) touchX;
                float touchY = touchPoint.y() / density;
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                target.bitField |= 2;
                target.touchY = (int) touchY;
                float measuredWidth = anchor.getMeasuredWidth() / density;
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                target.bitField |= 4;
                target.width = (int) measuredWidth;
                float measuredHeight = anchor.getMeasuredHeight() / density;
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                target.bitField |= 8;
                target.height = (int) measuredHeight;
                float screenX = location[0] / density;
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                target.bitField |= 256;
                target.screenX = (int) screenX;
                float screenY = location[1] / density;
                geometryBuilder.ensureMutable();
                target = (ViewGeometry) geometryBuilder.instance();
                target.bitField |= 512;
                target.screenY = (int) screenY;
                // Configuration.ORIENTATION_PORTRAIT (1) maps to 1, ORIENTATION_LANDSCAPE (2) to 5
                // and ORIENTATION_SQUARE (3) to 6. Any other value, including
                // ORIENTATION_UNDEFINED (0), maps to 0. The orientation presence bit is set on
                // every branch.
                int orientation = anchor.getResources().getConfiguration().orientation;
                if (orientation != 1) {
                    if (orientation != 2) {
                        if (orientation != 3) {
                            geometryBuilder.ensureMutable();
                            target = (ViewGeometry) geometryBuilder.instance();
                            target.orientation = 0;
                            target.bitField |= 2048;
                        } else {
                            geometryBuilder.ensureMutable();
                            target = (ViewGeometry) geometryBuilder.instance();
                            target.orientation = 6;
                            target.bitField |= 2048;
                        }
                    } else {
                        geometryBuilder.ensureMutable();
                        target = (ViewGeometry) geometryBuilder.instance();
                        target.orientation = 5;
                        target.bitField |= 2048;
                    }
                } else {
                    geometryBuilder.ensureMutable();
                    target = (ViewGeometry) geometryBuilder.instance();
                    target.orientation = 1;
                    target.bitField |= 2048;
                }

                // Walk up to the nearest root container of the anchor.
                View container = anchor;
                // The loop stops at the first ancestor of either root type, and the anchor itself
                // can match, which gives offsets of 0. When a parent is not a ViewGroup, which
                // happens at the top of the hierarchy, container becomes null and the loop ends.
                while (container != null && !(container instanceof ContainerRootView) && !(container instanceof HostRootView)) {
                    ViewParent parent = container.getParent();
                    container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                }

                // With no matching ancestor, the container size and offset fields stay unset and
                // their presence bits stay clear.
                if (container instanceof ContainerRootView || container instanceof HostRootView) {
                    int[] containerLocation = new int[2];
                    container.getLocationOnScreen(containerLocation);
                    float containerWidth = container.getMeasuredWidth() / density;
                    geometryBuilder.ensureMutable();
                    target = (ViewGeometry) geometryBuilder.instance();
                    target.bitField |= 64;
                    target.containerWidth = (int) containerWidth;
                    float containerHeight = container.getMeasuredHeight() / density;
                    geometryBuilder.ensureMutable();
                    target = (ViewGeometry) geometryBuilder.instance();
                    target.bitField |= 128;
                    target.containerHeight = (int) containerHeight;
                    // Example: anchor at screen (400, 900), container at (0, 200) and density 2.0
                    // give offsetX 200 and offsetY 350.
                    float offsetX = (location[0] - containerLocation[0]) / density;
                    geometryBuilder.ensureMutable();
                    target = (ViewGeometry) geometryBuilder.instance();
                    target.bitField |= 16;
                    target.offsetX = (int) offsetX;
                    float offsetY = (location[1] - containerLocation[1]) / density;
                    geometryBuilder.ensureMutable();
                    target = (ViewGeometry) geometryBuilder.instance();
                    target.bitField |= 32;
                    target.offsetY = (int) offsetY;
                }

                GeneratedMessageLite.GeneratedExtension geometryExtension = ViewGeometry.extension;
                // The geometry is built only after every field is written. Setting the extension
                // later stores this finished message.
                ViewGeometry builtGeometry = (ViewGeometry) geometryBuilder.build();
                GeneratedMessageLite.GeneratedExtension geometrySetter = LiteMessage.checkIsLite(geometryExtension);
                // This throws IllegalArgumentException if the extension belongs to a message type
                // other than RenderConfig.
                if (geometrySetter.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                builder.ensureMutable();
                // This replaces any geometry extension that the starting RenderConfig already had.
                builder.setExtension(geometrySetter, builtGeometry);
            }
        }

        // This reads back the ElementRenderConfig extension. extension stays null when the builder
        // has no entry for it.
        GeneratedMessageLite.GeneratedExtension renderExtension = RenderExtensions.elementRenderConfig;
        ExtendableMessage configMessage = (ExtendableMessage) builder.instance();
        GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(renderExtension);
        if (checkIsLite.getContainingTypeDefaultInstance() != configMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        LiteMessage extension;
        if (configMessage.hasExtension(checkIsLite)) {
            ExtendableMessage configMessage2 = (ExtendableMessage) builder.instance();
            GeneratedMessageLite.GeneratedExtension renderGetter = LiteMessage.checkIsLite(renderExtension);
            if (renderGetter.getContainingTypeDefaultInstance() != configMessage2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A null stored value gives the extension's default value. Otherwise the stored form
            // is converted back to an ElementRenderConfig.
            extension = (ElementRenderConfig) configMessage2.getExtension(renderGetter);
        } else {
            extension = null;
        }

        // This reads the geometry back from the builder. It finds the value set above, or one
        // carried over from the starting config when no new geometry was built.
        GeneratedMessageLite.GeneratedExtension geometryExtension = ViewGeometry.extension;
        ExtendableMessage builder2 = (ExtendableMessage) builder.instance();
        GeneratedMessageLite.GeneratedExtension checkIsLite2 = LiteMessage.checkIsLite(geometryExtension);
        if (checkIsLite2.getContainingTypeDefaultInstance() != builder2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (builder2.hasExtension(checkIsLite2)) {
            ExtendableMessage builder3 = (ExtendableMessage) builder.instance();
            GeneratedMessageLite.GeneratedExtension geometryGetter = LiteMessage.checkIsLite(geometryExtension);
            if (geometryGetter.getContainingTypeDefaultInstance() != builder3.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            geometry = (ViewGeometry) builder3.getExtension(geometryGetter);
            // geometryValue now holds the decoded geometry, and the merge below uses it as its
            // "geometry present" test.
            geometryValue = geometry;
        }

        // When neither extension is present, the RenderConfig is rebuilt with no extension
        // changes.
        if (extension != null || geometryValue != null) {
            if (geometryValue != null) {
                ElementRenderConfigBuilder renderBuilder;
                if (extension != null) {
                    // An existing element config keeps all its fields, and only its geometry is
                    // replaced. Without one, the code starts from the default instance.
                    renderBuilder = (ElementRenderConfigBuilder) extension.toBuilder();
                } else {
                    renderBuilder = (ElementRenderConfigBuilder) ElementRenderConfig.DEFAULT_INSTANCE.newBuilderForType();
                }
                renderBuilder.ensureMutable();
                ElementRenderConfig renderConfig = (ElementRenderConfig) renderBuilder.instance();
                renderConfig.geometry = geometry;
                // Bit 8192 is set together with the geometry field.
                renderConfig.bitField |= 8192;
                extension = (ElementRenderConfig) renderBuilder.build();
            }

            if (extension != null) {
                GeneratedMessageLite.GeneratedExtension setter = LiteMessage.checkIsLite(RenderExtensions.elementRenderConfig);
                if (setter.getContainingTypeDefaultInstance() != builder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                builder.ensureMutable();
                // This writes the merged element config back as the RenderConfig's extension and
                // overwrites the previous entry.
                builder.setExtension(setter, extension);
            }
        }

        // The rebuilt RenderConfig is stored in the player config with presence bit 2 set.
        PlayerConfigSettings builtConfig = (PlayerConfigSettings) builder.build();
        playerConfigBuilder.ensureMutable();
        PlayerConfigMessage playerConfig = (PlayerConfigMessage) playerConfigBuilder.instance();
        playerConfig.settings = builtConfig;
        playerConfig.bitField0_ |= 2;
    }
}
