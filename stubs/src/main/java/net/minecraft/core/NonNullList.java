// Stand-in for Minecraft's API: NonNullList, plain, for the stand-in host.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	private NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> create() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		List<E> l = new ArrayList<>();
		for (int i = 0; i < size; i++)
			l.add(defaultValue);
		return new NonNullList<>(l, defaultValue);
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	@Override
	public E set(int i, E e) {
		// A null becomes the default value here, where the game's NonNullList throws instead.
		return list.set(i, e == null ? defaultValue : e);
	}

	@Override
	public void add(int i, E e) {
		// Takes null too, which the game's add rejects.
		list.add(i, e);
	}

	@Override
	public E remove(int i) {
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		if (defaultValue == null) {
			list.clear();
			return;
		}
		for (int i = 0; i < list.size(); i++)
			list.set(i, defaultValue);
	}
}
