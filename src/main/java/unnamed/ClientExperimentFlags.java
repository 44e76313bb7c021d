/*
 * The experiment flags a sticky header helper is made with: it reads them as the flag group's
 * checkValue offset and its connector.
 */
package unnamed;

public class ClientExperimentFlags extends ExperimentFlags {
}
