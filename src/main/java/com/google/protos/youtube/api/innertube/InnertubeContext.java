/*
 * TODO
 */
package com.google.protos.youtube.api.innertube;

public class InnertubeContext {}
