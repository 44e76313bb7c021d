/*
 * Gives the java.util.Random that session ids are drawn from.
 */
package unnamed;

import javax.inject.Provider;

public final class RandomProvider {
    public final Provider random;

    public RandomProvider(Provider random) {
        this.random = random;
    }
}
