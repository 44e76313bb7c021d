package com.google.android.libraries.youtube.net.model;

/**
 * Collects the parts of a model while a response is parsed, then builds it.
 */
public interface ModelBuilder {
  Object build();
}
