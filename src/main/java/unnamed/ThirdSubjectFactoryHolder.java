/*
 * Keeps one shared ThirdSubjectFactory in a static field, created when the class initializes.
 */
package unnamed;

public final class ThirdSubjectFactoryHolder
{

    public static final ThirdSubjectFactory instance = new ThirdSubjectFactory();

}
