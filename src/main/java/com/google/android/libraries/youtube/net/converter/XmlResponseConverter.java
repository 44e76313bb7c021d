/*
 * Base for converters whose content is XML: each call asks the subclass for its ParserRules, lets
 * the shared parser build a ModelBuilder from the stream with them, and returns the built model.
 */
package com.google.android.libraries.youtube.net.converter;

import com.google.android.libraries.youtube.net.model.ModelBuilder;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ConversionException;
import unnamed.ParserRules;
import unnamed.XmlParser;

/** HttpResponseConverter that parses the response content with an XmlParser. */
public abstract class XmlResponseConverter extends HttpResponseConverter {
  protected final XmlParser parser;

  public XmlResponseConverter(XmlParser parser) {
    if (parser == null) {
      throw new NullPointerException();
    }
    this.parser = parser;
  }

  protected abstract ParserRules getRules();

  @Override
  protected Object convertResponseContent(InputStream content) throws IOException, ConversionException {
    ParserRules rules = getRules();
    ModelBuilder modelBuilder = (ModelBuilder) parser.parse(content, rules);
    // Any exception from build is wrapped in ConversionException, so callers see one failure type
    // for a bad model.
    try {
      return modelBuilder.build();
    } catch (Exception e) {
      throw new ConversionException(e);
    }
  }
}
