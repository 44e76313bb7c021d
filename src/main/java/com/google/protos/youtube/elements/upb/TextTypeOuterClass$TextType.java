/*
 * The TextType extension of an element's type message in the native elements runtime (upb): the
 * text an element shows, which the text node types lay out. d describes the extension. No file
 * reads a field of it yet.
 */
package com.google.protos.youtube.elements.upb;

import com.google.android.libraries.elements.adl.UpbMessage;

import unnamed.ExtensionDescriptor;
import unnamed.MessageHolder2;
import unnamed.MessageInstance;
import unnamed.TextTypeDescriptor;

public final class TextTypeOuterClass$TextType extends MessageHolder2 implements MessageInstance {
    public static final ExtensionDescriptor d = new TextTypeDescriptor();

    public TextTypeOuterClass$TextType(UpbMessage message) {
        super(message);
    }
}
