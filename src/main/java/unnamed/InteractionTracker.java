package unnamed;

/**
 * The feature switches of the account views, each a yes/no question. ConfigFlags answers them
 * from the experiment config when no other implementation is bound.
 */
public interface InteractionTracker {
    boolean isFlagUpperA();

    boolean isFlagUpperB();

    boolean isFlagUpperC();

    boolean isFlagUpperD();

    boolean isFlagUpperE();

    boolean isFlagUpperF();

    boolean isFlagUpperG();

    boolean isFlagUpperH();

    boolean isFlagUpperI();

    boolean isFlagLowerA();

    boolean isFlagLowerB();

    boolean isFlagLowerC();

    boolean isFlagLowerD();

    boolean isFlagLowerE();

    boolean isFlagLowerF();

    boolean isFlagLowerG();

    boolean isFlagLowerH();

    boolean isFlagLowerI();

    boolean isFlagLowerJ();

    boolean isFlagLowerK();

    boolean isFlagLowerL();

    boolean isFlagLowerM();

    boolean isFlagLowerN();

    boolean isFlagLowerO();

    boolean isFlagLowerP();

    boolean isFlagLowerQ();

    boolean isFlagLowerR();

    boolean isFlagLowerS();

    boolean isFlagLowerT();

    boolean isFlagLowerU();

    boolean isFlagLowerV();

    boolean isFlagLowerW();

    boolean isFlagLowerX();

    boolean isFlagLowerY();

    boolean isFlagLowerZ();
}
