/*
 * Builds a ButtonRenderer builder from a label string and an optional command. The label becomes a
 * FormattedText holding one TextRun. When a command is given, it is set as an extension on a
 * PlayerConfigMessage stored in the renderer's o field. Each field is written straight onto a
 * builder's instance after ensureMutable and sets its presence bit. The 0x2000 bit on o is the
 * same bit 8192 that the dialog's click hooks test before running o.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class CommandEndpointFactory extends AbstractCommandBuilder {

    /**
     * Returns null for a null label even when a command is given; a null command leaves o and its
     * bit unset.
     */
    public static ButtonRendererBuilder buildTextEndpoint(String str, CommandOuterClass.Command commandOuterClass$Command) {
        if (str == null) {
            return null;
        }
        ButtonRendererBuilder builder = (ButtonRendererBuilder) ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
        String[] texts = {str};
        CharSequence defaultText = TextFormatter.DEFAULT_TEXT;
        FormattedTextBuilder textBuilder = (FormattedTextBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
        String text = texts[0];
        TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
        String runText = text == null ? "" : text;
        // ensureMutable comes before every direct write to instance(), so the write lands on a
        // message that this builder owns.
        runBuilder.ensureMutable();
        TextRun textRun = (TextRun) runBuilder.instance();
        textRun.bitField |= 1;
        textRun.text = runText;
        textBuilder.ensureMutable();
        FormattedText formattedText = (FormattedText) textBuilder.instance();
        TextRun builtRun = (TextRun) runBuilder.build();
        builtRun.getClass();
        Internal.ProtobufList runs = formattedText.runs;
        // The run list can be an unmodifiable list, so it is copied into a mutable one before the
        // run is added.
        if (!runs.isModifiable()) {
            formattedText.runs = GeneratedMessageLite.mutableCopy(runs);
        }
        formattedText.runs.add(builtRun);
        FormattedText builtText = (FormattedText) textBuilder.build();
        builder.ensureMutable();
        ButtonRenderer buttonRenderer = (ButtonRenderer) builder.instance();
        builtText.getClass();
        buttonRenderer.text = builtText;
        buttonRenderer.bitField0_ |= 0x40;
        if (commandOuterClass$Command != null) {
            PlayerConfigBuilder player = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(CommandEndpointExtensions.command);
            // Throws IllegalArgumentException unless the extension is declared on
            // PlayerConfigMessage.
            if (extension.getContainingTypeDefaultInstance() != player.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            player.ensureMutable();
            player.setExtension(extension, commandOuterClass$Command);
            builder.ensureMutable();
            ButtonRenderer buttonRenderer2 = (ButtonRenderer) builder.instance();
            PlayerConfigMessage endpoint = (PlayerConfigMessage) player.build();
            endpoint.getClass();
            buttonRenderer2.o = endpoint;
            buttonRenderer2.bitField0_ |= 0x2000;
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
