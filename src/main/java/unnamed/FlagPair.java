/*
 * Captures two booleans and, when applied to a PlaybackListener, forwards them to
 * onAutoplayChanged and returns the boxed result.
 */
package unnamed;

import java.util.function.Function;

public final class FlagPair implements Function {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagPair(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public Object apply(Object object) {
        return ((PlaybackListener) object).onAutoplayChanged(firstFlag, secondFlag);
    }
}
