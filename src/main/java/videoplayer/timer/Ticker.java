package videoplayer.timer;

/**
 * 定时器: the timer a PlayerConfig carries. Nothing in the app reads it back yet, so it declares
 * no members.
 */
public interface Ticker {
}
