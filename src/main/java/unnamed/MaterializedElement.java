/*
 * An element the elements runtime materialized (ElementsFactoryImpl): the uri of its template and
 * the text it materialized to (null: none, the runtime failed). No file shows how a materialized
 * element becomes Litho's layout nodes (the runtime's element tree is native), so it resolves to
 * no node: it lays out as nothing and holds its text. (Litho lays nodes out through Yoga's native
 * library, which is built for Android only, so under Robolectric no node could be laid out.)
 */
package unnamed;

import com.facebook.litho.ComponentResolveResult;
import com.facebook.litho.ComponentsLogger;
import com.facebook.litho.ResolveContext;
import com.facebook.litho.ScopedComponentInfo;

public final class MaterializedElement extends ElementComponent {
    public final String templateUri;
    public final String text;

    public MaterializedElement(String templateUri, String text) {
        this.templateUri = templateUri;
        this.text = text;
    }

    @Override
    protected ComponentResolveResult resolve(ResolveContext resolveContext, ScopedComponentInfo info,
            int widthSpec, int heightSpec, ComponentsLogger logger) {
        return new ComponentResolveResult(null, null);
    }
}
