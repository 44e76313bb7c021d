/*
 * The settings of one error log: the logger it writes to (owner, sink), its level, tag, prefix and where it logs.
 */
package unnamed;

public final class ErrorLogger2 {
    public Object category;
    public Object forService;
    public Object important;
    public Object level;
    public Object logToLocal;
    public Object logToService;
    public Object owner;
    public Object prefix;
    public Object priority;
    public Object sink;
    public Object tag;
}
