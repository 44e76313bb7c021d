/*
 * The image spec of the elements' Glide loader. GlideImageSpecHolder keeps one of it per class
 * loader, made on the first get (its supplier, a lambda of this class, makes a new one); its
 * rounded-corners transformation is the tree's RoundedCornersTransformation (cache key
 * "...GlideImageSpec.TracedRoundedCorners"). No file reads a member of it.
 */
package com.google.android.libraries.elements.glide;

public final class GlideImageSpec {
}
