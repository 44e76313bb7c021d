package com.amazon.weblab.mobile;

/** Test stand-in for the host app's weblab result, which the AI filter reaches by this name. */
public interface IMobileWeblabTreatmentAndTriggerResult {
    String getTreatment();
}
