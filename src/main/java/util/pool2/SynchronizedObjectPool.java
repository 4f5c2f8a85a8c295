/*
 * Wraps the inherited acquire and release in blocks on one shared lock object, so each duplicate
 * check plus push, or pop, runs as a single step relative to other threads.
 */
package util.pool2;

/**
 * Synchronized (thread-safe) pool implementation.
 *
 * @param <T> The pooled type
 */
public class SynchronizedObjectPool<T> extends SimpleObjectPool<T> {

    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
