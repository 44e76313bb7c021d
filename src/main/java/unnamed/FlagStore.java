package unnamed;

public class FlagStore {
}
