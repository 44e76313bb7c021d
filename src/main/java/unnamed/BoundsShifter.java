/*
 * A Function that rebuilds a PlayerConfigMessage through its builder with the stored width and
 * height written into its screen info extension by ExtensionRewriter.setBounds, returning the
 * rebuilt message. andThen and compose delegate to the desugared default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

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
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object message) {
        PlayerConfigBuilder configBuilder = (PlayerConfigBuilder) ((PlayerConfigMessage) message).toBuilder();
        ExtensionRewriter.setBounds(configBuilder, width, height);
        return (PlayerConfigMessage) configBuilder.build();
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
