/*
 * The header decorator that carries the rollout token; the stats header module adds it when the
 * stats config turns it on.
 */
package com.google.android.libraries.youtube.net.request;

public interface RolloutTokenHeaderDecorator extends HeaderMapDecorator {
}
