/*
 * What the clearcut client is configured by (ClearcutConfig); no caller asks it anything.
 */
package unnamed;

public interface ClearcutClientListener {
}
