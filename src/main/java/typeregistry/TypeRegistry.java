/*
 * Keeps three parallel lists, where one index ties a data class to its BaseAdapter2 handler and
 * its ValueMapper. register appends to all three lists together. findIndex resolves a class to an
 * index that getHandler and getMapper then read. remove deletes the same index from each list, so
 * the lists stay aligned.
 */
package typeregistry;

import adapter.BaseAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link Registry} that maintains an internal registry of
 * {@link Class}es.
 */
public class TypeRegistry implements Registry {

	public final List<Class<?>> types = new ArrayList<>();
	public final List<BaseAdapter2<?, ?>> handlers = new ArrayList<>();
	public final List<ValueMapper<?>> mappers = new ArrayList<>();

	@Override
	public BaseAdapter2<?, ?> getHandler(int index) {
		return handlers.get(index);
	}

	@Override
	public int findIndex(Class<?> clazz) {
		Preconditions.checkNotNull(clazz);
		int indexOf = types.indexOf(clazz);
		if (indexOf != -1) {
			return indexOf;
		}
		// When there is no exact match, the first registered supertype or interface wins, so
		// registration order decides between overlapping types.
		for (int i = 0; i < types.size(); i++) {
			if (types.get(i).isAssignableFrom(clazz)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean remove(Class<?> clazz) {
		Preconditions.checkNotNull(clazz);
		boolean wasRegistered = false;

		// Loops because the same class may have been registered more than once; each pass removes
		// one occurrence from all three lists.
		while (true) {
			int index = types.indexOf(clazz);
			if (index == -1) {
				break;
			}

			types.remove(index);
			handlers.remove(index);
			mappers.remove(index);
			wasRegistered = true;
		}

		return wasRegistered;
	}

	@Override
	public ValueMapper<?> getMapper(int index) {
		return mappers.get(index);
	}

	@Override
	public <T> void register(Class<? extends T> clazz, BaseAdapter2<T, ?> handler,
							 ValueMapper<T> mapper) {
		Preconditions.checkNotNull(clazz);
		Preconditions.checkNotNull(handler);
		Preconditions.checkNotNull(mapper);

		types.add(clazz);
		handlers.add(handler);
		mappers.add(mapper);
	}

}
