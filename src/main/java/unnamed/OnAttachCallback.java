/*
 * The fallback of the deferred slots' future: any exception gives no slots (an empty list).
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Collections;

public final class OnAttachCallback implements Function {
    @Override
    public Object apply(Object exception) {
        return Collections.emptyList();
    }
}
