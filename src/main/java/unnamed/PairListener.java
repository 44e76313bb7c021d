/*
 * The pair listener of an element's views (ViewPairListener) under the name LoggingPropertiesConverter
 * and VisibilityLoggingListener give it: what addOnPairListener takes.
 */
package unnamed;

public interface PairListener extends ViewPairListener {
}
