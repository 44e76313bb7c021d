/*
 * TODO
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public class ConfigFlags {}
