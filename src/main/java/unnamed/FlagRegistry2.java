package unnamed;

public class FlagRegistry2 {
}
