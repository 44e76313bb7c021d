package unnamed;

public class FlagModule {
}
