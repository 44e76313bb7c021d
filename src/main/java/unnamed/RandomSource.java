/*
 * The source of the random bytes a prefetch's playback nonce is made of: generator is the config
 * whose randomProvider supplies the java.util.Random.
 */
package unnamed;

public final class RandomSource {
    public final LoggerConfig generator;

    public RandomSource(LoggerConfig generator) {
        this.generator = generator;
    }
}
