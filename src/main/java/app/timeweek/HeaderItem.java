package app.timeweek;

/**
 * Marker item of a list: the binder registered for this type (SpaceAdapter, SpaceCommentAdapter)
 * draws a blank spacer row, so the item carries no data.
 */
public class HeaderItem {
}
