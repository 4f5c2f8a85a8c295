/*
 * Declares an empty class in the shimmer package with no members.
 */
package shimmer;

public class PlaceholderB {
}
