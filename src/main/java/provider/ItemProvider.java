package provider;

/**
 * Gives the item shown at a position of a list (the adapter of the news feed list).
 */
public interface ItemProvider {

    Object getItem(int position);
}
