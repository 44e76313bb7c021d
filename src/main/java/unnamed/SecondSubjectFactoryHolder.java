/*
 * Keeps one shared SecondSubjectFactory in a static field, created when the class initializes.
 */
package unnamed;

public final class SecondSubjectFactoryHolder
{

    public static final SecondSubjectFactory instance = new SecondSubjectFactory();

}
