package reactive;

import io.reactivex.Observer;

/**
 * Observer of a data request written as an anonymous subclass; the caller handles every event
 * itself, including the subscription.
 *
 * @param <T> kiểu dữ liệu trả về
 */
public abstract class DataObserver<T> implements Observer<T> {
}
