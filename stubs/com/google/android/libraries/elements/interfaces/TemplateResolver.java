/*
 * Stands for the template resolver of the elements runtime library (not served, its core is
 * native): what the converters resolve element templates with.
 */
package com.google.android.libraries.elements.interfaces;

public interface TemplateResolver {
}
