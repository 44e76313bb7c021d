/*
 * Picks the persistent tokens (g) of experiment tokens, for ExperimentTokens.a to join.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.function.Function;

public final class PersistentTokensGetter implements Function<ExperimentTokens, byte[][]> {
    @Override
    public byte[][] apply(ExperimentTokens tokens) {
        return tokens.g;
    }
}
