/*
 * Stands for the native runtime's component of a template element (not served, its core is
 * native), as Component.createWithElement makes it: it reads the element's template uri and its
 * text (fields 3 and 4 of the element's payload, after the tracking params and metadata that the
 * app names) and materializes the template as its text, in UTF-8. Nothing is rendered natively.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protobuf.CodedInputStream;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class TextTemplateComponent implements Component {
  final String templateUri;
  private final String text;
  private final byte[] model;
  private ComponentObserver observer;

  private TextTemplateComponent(String templateUri, String text, byte[] model) {
    this.templateUri = templateUri;
    this.text = text;
    this.model = model;
  }

  /** The component of the element's bytes; one that can't be read has an empty template uri. */
  static TextTemplateComponent read(byte[] element) {
    String templateUri = "";
    String text = "";
    try {
      CodedInputStream in = CodedInputStream.newInstance(element);
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        if (tag == (3 << 3 | 2)) {
          templateUri = in.readStringRequireUtf8();
        } else if (tag == (4 << 3 | 2)) {
          text = in.readStringRequireUtf8();
        } else {
          in.skipField(tag);
        }
      }
    } catch (IOException e) {
      templateUri = "";
    }
    return new TextTemplateComponent(templateUri, text, element);
  }

  @Override
  public void setObserver(ComponentObserver observer) {
    this.observer = observer;
  }

  @Override
  public Status dispose() {
    this.observer = null;
    return Status.OK;
  }

  @Override
  public String getTemplateUri() {
    return templateUri;
  }

  /** Only the legacy form is materialized. */
  @Override
  public StatusOr materializeWithResult(boolean materializeInline) {
    return StatusOr.fromStatus(Status.UNIMPLEMENTED.withDescription("Only the legacy form is materialized"));
  }

  /** The template's text, as materialization number 1 (the component never updates). */
  @Override
  public StatusOr materialize(boolean materializeInline) {
    byte[] element = text.getBytes(StandardCharsets.UTF_8);
    return StatusOr.fromValue(new LegacyMaterializationResult() {
      @Override
      public int getMaterializationNumber() {
        return 1;
      }

      @Override
      public byte[] getElement() {
        return element;
      }
    });
  }

  @Override
  public byte[] debugLatestModel() {
    return model;
  }

  @Override
  public Object latestSubscriptionConfig() {
    return null;
  }
}
