/*
 * Abstract builder whose build() produces a RequestDataBase.
 */
package unnamed;

public abstract class RequestBuilder {
    public abstract RequestDataBase build();
}
