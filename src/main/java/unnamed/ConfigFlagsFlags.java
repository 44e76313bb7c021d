package unnamed;

/**
 * The measurement config flags, one value per flag reader (ConfigFlagReaderE reads
 * valueForReaderE, and so on).
 */
public interface ConfigFlagsFlags {
    long valueForReaderAc();

    long valueForReaderAf();

    long valueForReaderAg();

    long valueForReaderAi();

    long valueForReaderAj();

    long valueForReaderCapQ();

    long valueForReaderCapR();

    long valueForReaderCapT();

    long valueForReaderCapW();

    long valueForReaderCount();

    long valueForReaderE();

    long valueForReaderI();

    long valueForReaderK();

    long valueForReaderN();

    long valueForReaderO();

    long valueForReaderP();

    long valueForReaderQ();

    long valueForReaderS();

    long valueForReaderT();

    long valueForReaderV();

    long valueForReaderW();

    long valueForReaderX();

    long valueForReaderY();
}
