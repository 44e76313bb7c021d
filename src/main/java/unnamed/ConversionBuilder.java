/*
 * Puts a view's geometry into the params a command is bound with: its position and size (in dp),
 * each keyed by its message class in the extras.
 */
package unnamed;

import android.view.View;

public final class ConversionBuilder {
    private ConversionBuilder() {
    }

    public static void forGeometry(ConversionParamsBuilder conversion, View view, PositionProto position, SizeProto size, float density) {
        conversion.extrasBuilder.put(PositionProto.class, position);
        conversion.extrasBuilder.put(SizeProto.class, size);
    }
}
