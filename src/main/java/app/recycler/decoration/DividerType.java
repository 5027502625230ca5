package app.recycler.decoration;

/**
 * How a BaseDividerDecoration draws: a drawable stretched over the divider's bounds, or a line of
 * a colour through them.
 */
public enum DividerType {
    DRAWABLE,
    COLOR
}
