/*
 * Stands for the metadata record of a resource handed to the resource loader: id, type, version (null when\n * unset), dependency ids, certificate id and flag, and source of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

public final class ResourceMetadata {
  final String id;
  final ResourceType type;
  final Long version;
  final ArrayList dependencies;
  final String certificateId;
  final boolean certificateFlag;
  final ResourceSource source;

  public ResourceMetadata(String id, ResourceType type, Long version, ArrayList dependencies,
      String certificateId, boolean certificateFlag, ResourceSource source) {
    this.id = id;
    this.type = type;
    this.version = version;
    this.dependencies = dependencies;
    this.certificateId = certificateId;
    this.certificateFlag = certificateFlag;
    this.source = source;
  }

  public String getId() {
    return id;
  }

  public ResourceType getType() {
    return type;
  }

  public Long getVersion() {
    return version;
  }

  public ArrayList getDependencies() {
    return dependencies;
  }

  public String getCertificateId() {
    return certificateId;
  }

  public boolean getCertificateFlag() {
    return certificateFlag;
  }

  public ResourceSource getSource() {
    return source;
  }
}
