/*
 * Picks the historical tokens (f) of experiment tokens, for ExperimentTokens.a to join.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.function.Function;

public final class HistoricalTokensGetter implements Function<ExperimentTokens, byte[][]> {
    @Override
    public byte[][] apply(ExperimentTokens tokens) {
        return tokens.f;
    }
}
