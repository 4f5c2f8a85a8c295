/*
 * Keeps a fixed-capacity stack of reusable instances. release pushes onto the top of the array and
 * acquire pops from it, so the object released last is handed out first. acquire returns null when
 * the pool is empty, and the caller then creates an instance itself. release returns false when
 * the pool is full, and the pool keeps no reference to the rejected object.
 */
package util.pool2;

/**
 * Simple (non-synchronized) pool implementation.
 *
 * @param <T> The pooled type
 */
public class SimpleObjectPool<T> implements ObjectPool<T> {

    public final Object[] objects;
    /**
     * Counts the filled slots, from 0 to objects.length; every slot at index size or above is
     * null.
     */
    public int size;

    public SimpleObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        objects = new Object[maxSize];
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastInstance = size - 1;
            final T instance = (T) objects[lastInstance];
            // Clears the slot so the pool holds no reference to an object that is now in use.
            objects[lastInstance] = null;
            size--;
            return instance;
        }
        return null;
    }

    public final boolean isInPool(T instance) {
        for (int i = 0; i < size; i++) {
            if (objects[i] == instance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean release(T instance) {
        // Uses a linear scan by identity, so releasing the same instance twice throws instead of
        // storing it in two slots.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < objects.length) {
            objects[size] = instance;
            size++;
            return true;
        }
        return false;
    }
}
