/*
 * Computes an integer from an int argument and a data object.
 */
package typeregistry;

public interface ValueMapper<T> {
	int map(int views, T object);
}
