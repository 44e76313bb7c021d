/*
 * One client error to be logged: its level, category, type and message, with the throwable or
 * stack information and metadata that go with it. Built with a Builder.
 */
package com.google.android.libraries.youtube.net.error;

public final class ClientErrorLoggable {

  public final Object level;
  public final Object category;
  public final Object type;
  public final String message;
  public final Throwable throwable;
  public final double clientSampleWeight;
  public final Object elementsErrorMetadata;
  public final Object multiLanguageStackInfo;

  private ClientErrorLoggable(Builder builder) {
    this.level = builder.level;
    this.category = builder.category;
    this.type = builder.type;
    this.message = builder.message;
    this.throwable = builder.throwable;
    this.clientSampleWeight = builder.clientSampleWeight;
    this.elementsErrorMetadata = builder.elementsErrorMetadata;
    this.multiLanguageStackInfo = builder.multiLanguageStackInfo;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Object level;
    private Object category;
    private Object type;
    private String message;
    private Throwable throwable;
    private double clientSampleWeight = 1.0;
    private Object elementsErrorMetadata;
    private Object multiLanguageStackInfo;

    public Builder setLevel(Object level) {
      this.level = level;
      return this;
    }

    public Builder setCategory(Object category) {
      this.category = category;
      return this;
    }

    public Builder setType(Object type) {
      this.type = type;
      return this;
    }

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    public Builder setThrowableException(Throwable throwable) {
      this.throwable = throwable;
      return this;
    }

    public Builder setClientSampleWeight(double clientSampleWeight) {
      this.clientSampleWeight = clientSampleWeight;
      return this;
    }

    public Builder setElementsErrorMetadata(Object elementsErrorMetadata) {
      this.elementsErrorMetadata = elementsErrorMetadata;
      return this;
    }

    public Builder setMultiLanguageStackInfo(Object multiLanguageStackInfo) {
      this.multiLanguageStackInfo = multiLanguageStackInfo;
      return this;
    }

    public ClientErrorLoggable build() {
      return new ClientErrorLoggable(this);
    }
  }
}
