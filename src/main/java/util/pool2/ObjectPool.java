package util.pool2;

/**
 * Defines a simple pool API for pooling Objects.
 *
 * @param <T> The Objects to be pooled
 */
public interface ObjectPool<T> {

    T acquire();

    /**
     * Returns false when the pool did not take the instance.
     */
    boolean release(T instance);
}
