package unnamed;

public class FirstValueObserver {
}
