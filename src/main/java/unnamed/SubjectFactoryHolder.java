/*
 * Keeps one shared SubjectFactory in a static field, created when the class initializes.
 */
package unnamed;

public final class SubjectFactoryHolder
{

    public static final SubjectFactory instance = new SubjectFactory();

}
