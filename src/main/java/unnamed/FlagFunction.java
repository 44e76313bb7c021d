/*
 * Maps each input to a new FlagHolder that wraps the boolean given at construction; a non-String
 * input makes the cast throw.
 */
package unnamed;

import java.util.function.Function;

public final class FlagFunction implements Function {
    public final boolean flag;

    public FlagFunction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object response) {
        String transferFormat = (String) response;
        return new FlagHolder(this.flag);
    }
}
