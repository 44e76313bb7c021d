/*
 * A Function that rebuilds a PlayerConfigMessage through its builder with the stored width and
 * height written into its screen info extension by ExtensionRewriter.setBounds, returning the
 * rebuilt message. andThen and compose delegate to the desugared default implementations.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class BoundsShifter implements Function {
    public final int width;
    public final int height;

    public BoundsShifter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Object apply(Object message) {
        PlayerConfigBuilder configBuilder = (PlayerConfigBuilder) ((PlayerConfigMessage) message).toBuilder();
        ExtensionRewriter.setBounds(configBuilder, width, height);
        return (PlayerConfigMessage) configBuilder.build();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
