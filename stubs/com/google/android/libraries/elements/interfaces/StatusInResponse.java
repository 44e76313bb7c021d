/*
 * Stands for the state of a resource in a response, as reported to the resource loader of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public enum StatusInResponse {
  UNKNOWN,
  ATTACHED,
  OMITTED,
  OMITTED_BY_SRS_HISTORY,
  OMITTED_BY_EML_MOBSERVE,
  OMITTED_BY_STREAM
}
