package videoplayer.timer;

/**
 * The timer PlayerConfig uses when none is set.
 */
public class DefaultTicker implements Ticker {

    public static DefaultTicker create() {
        return new DefaultTicker();
    }
}
