/*
 * One query parameter of a QueryEditor: its name, its value and its position among the editor's
 * entries.
 */
package unnamed;

public final class QueryParam {
    public final String name;
    public final String value;
    public final int position;

    public QueryParam(String name, String value, int position) {
        this.name = name;
        this.value = value;
        this.position = position;
    }
}
