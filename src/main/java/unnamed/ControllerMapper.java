/*
 * Takes an item of a section adapter as the section it is (ControllerFilter has kept only
 * sections).
 */
package unnamed;

import java.util.function.Function;

public final class ControllerMapper implements Function {
    @Override
    public final Object apply(Object item) {
        return (SectionController) item;
    }
}
