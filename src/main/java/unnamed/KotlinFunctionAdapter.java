package unnamed;

import kotlin.Function;

/**
 * A Java functional object made from a function reference of the app's Kotlin runtime (the role of
 * {@code FunctionAdapter}): {@link #b} is the function it stands for, by which two such objects are
 * compared.
 */
public interface KotlinFunctionAdapter {
    Function b();
}
