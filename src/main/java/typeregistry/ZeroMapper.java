/*
 * A ValueMapper that ignores both arguments and always returns zero.
 */
package typeregistry;

public final class ZeroMapper<T> implements ValueMapper<T> {

	@Override
	public int map(int views, T object) {
		return 0;
	}

}
