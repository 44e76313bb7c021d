/*
 * The builder of ConverterOptions.
 */
package unnamed;

public final class ConverterOptionsBuilder extends MessageBuilder {
    public ConverterOptionsBuilder() {
        super(ConverterOptions.DEFAULT);
    }
}
