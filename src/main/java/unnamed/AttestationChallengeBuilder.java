package unnamed;

/** Builds an AttestationChallenge, starting from its default instance. */
public final class AttestationChallengeBuilder extends Builder {

    public AttestationChallengeBuilder() {
        super(AttestationChallenge.defaultInstance);
    }
}
