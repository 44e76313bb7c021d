/*
 * Experiment tokens under the name they are kept by.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class TokenEntry {
    public final String name;
    public final ExperimentTokens tokens;

    public TokenEntry(String name, ExperimentTokens tokens) {
        this.name = name;
        this.tokens = tokens;
    }
}
