/*
 * The subject that the subject factories (SubjectFactory, SecondSubjectFactory, ThirdSubjectFactory)
 * make afresh on each get: a publish subject of the reactive-stream runtime (RxPublishSubject), which a
 * SubjectWrapper then guards.
 */
package unnamed;

public final class SubjectBuilder extends RxPublishSubject {
}
