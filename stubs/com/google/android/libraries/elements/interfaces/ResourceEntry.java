/*
 * Stands for a resource record handed to the resource loader: its metadata and content bytes of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public final class ResourceEntry {
  final ResourceMetadata metadata;
  final byte[] content;

  public ResourceEntry(ResourceMetadata metadata, byte[] content) {
    this.metadata = metadata;
    this.content = content;
  }

  public ResourceMetadata getMetadata() {
    return metadata;
  }

  public byte[] getContent() {
    return content;
  }
}
