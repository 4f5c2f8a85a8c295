/*
 * Returns the item at a given position as an untyped Object.
 */
package newsfeed.playback;

public interface ItemAccessor {
  Object getItem(int position);
}
