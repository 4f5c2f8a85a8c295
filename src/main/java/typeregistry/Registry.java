package typeregistry;

import adapter.BaseAdapter2;

/**
 * A Registry maps data classes to their handlers and mappers
 */
public interface Registry {

	/**
	 * Returns the handler registered at the given index
	 *
	 * @param itemViewType item ViewType
	 * @return {@link BaseAdapter2}
	 */
	BaseAdapter2<?, ?> getHandler(int itemViewType);

	/**
	 * Returns a view type that was registered for the provided class
	 *
	 * @param clazz a class of data
	 * @return the index registered for {@code clazz} or for a supertype of it, or -1
	 * if there isn't one
	 */
	int findIndex(Class<?> clazz);

	/**
	 * Removes the classes from the registry
	 *
	 * @param clazz a class of data
	 * @return true if the class was registered
	 */
	boolean remove(Class<?> clazz);

	ValueMapper<?> getMapper(int index);

	/**
	 * Register a {@link BaseAdapter2} for data of type {@code clazz}
	 *
	 * @param clazz the class of the data for which the handler is being registered
	 * @param itemViewBinder an {@link BaseAdapter2} for the type of data represented by
	 * {@code clazz}
	 * @param mapper mapper from clazz to an integer
	 * @param <T> the data type
	 */
	<T> void register(Class<? extends T> clazz, BaseAdapter2<T, ?> itemViewBinder,
					  ValueMapper<T> mapper);
}
