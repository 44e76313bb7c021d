/*
 * Converts the commands that carry its extension into completions (ElementsConverter): the
 * extension it converts, its options, and the conversion of the extension's value or of a whole
 * elements command.
 */
package unnamed;

public interface CommandConverter {
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension getExtension();

    ConverterOptions getConverterOptions();

    Completion convertUntyped(Object value, CommandTraceArgs commandContext);

    Completion convertCommand(ElementsCommand command, CommandTraceArgs commandContext);
}
