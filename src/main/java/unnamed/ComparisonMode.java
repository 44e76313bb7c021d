/*
 * The kind of resource a component prop may be given as (PropComparison's mode): ResourceType
 * under the name UnpluggedTenxComponent's props carry. Its props use only NONE (a plain value).
 */
package unnamed;

public enum ComparisonMode {
    NONE
}
