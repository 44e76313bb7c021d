/*
 * Makes the visual element registered for a source (registerVisualElement): its type and, when
 * above 0, its parent's type; it is registered without a screen, so it has no index.
 */
package unnamed;

import java.util.function.Function;

public final class RegistrationGenerator implements Function {
    public final int veType;
    public final int parentVe;

    public RegistrationGenerator(int veType, int parentVe) {
        this.veType = veType;
        this.parentVe = parentVe;
    }

    @Override
    public final Object apply(Object key) {
        VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        VisualElementProto instance = (VisualElementProto) builder.instance();
        instance.bitField |= 2;
        instance.veType = this.veType;
        if (this.parentVe > 0) {
            instance.bitField |= 4;
            instance.parentVe = this.parentVe;
        }
        return builder.build();
    }
}
