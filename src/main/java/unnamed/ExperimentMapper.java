package unnamed;

import java.util.function.Function;

/**
 * Maps each name of a proto-typed experiment flag's list to the name used, without the space
 * around it.
 */
public final class ExperimentMapper implements Function {
    @Override
    public Object apply(Object name) {
        return ((String) name).trim();
    }
}
