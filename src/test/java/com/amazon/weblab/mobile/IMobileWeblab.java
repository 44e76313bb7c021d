package com.amazon.weblab.mobile;

/** Test stand-in for the host app's weblab, which the AI filter reaches by this name. */
public interface IMobileWeblab {
    IMobileWeblabTreatmentAndTriggerResult getTreatmentAndRecordTrigger();

    String getName();

    String getTreatmentAssignment();
}
