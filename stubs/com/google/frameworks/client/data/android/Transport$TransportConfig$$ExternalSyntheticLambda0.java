/*
 * Stands for a lambda of the transport config of Google's Android client data library (not
 * served), which S3TextToSpeechController hands to its TransportConfig. It captures nothing; what
 * it does is in no file, and nothing calls it.
 */
package com.google.frameworks.client.data.android;

public final class Transport$TransportConfig$$ExternalSyntheticLambda0 {
}
