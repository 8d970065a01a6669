// Stand-in for Mojang's API: RecordCodecBuilder, plain, for the stand-in host: decoding only, so getters are not kept.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	public static final class Mu<O> implements K1 {
	}

	private final Function<JsonObject, F> read;

	private RecordCodecBuilder(Function<JsonObject, F> read) {
		this.read = read;
	}

	public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
		return (RecordCodecBuilder<O, F>) box;
	}

	public static <O> Instance<O> instance() {
		return new Instance<>();
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(codec::decode);
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		return new MapCodec<>(unbox(builder.apply(instance())).read);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
		public static final class Mu<O> implements Applicative.Mu {
		}

		public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
			return new Products.P1<>(t1);
		}

		/**
		 * DataFixerUpper has group overloads for up to sixteen fields, but this Instance has them
		 * only for one and two.
		 */
		public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2) {
			return new Products.P2<>(t1, t2);
		}

		@Override
		public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> func, App<RecordCodecBuilder.Mu<O>, T> ts) {
			RecordCodecBuilder<O, T> a = unbox(ts);
			return new RecordCodecBuilder<>(object -> func.apply(a.read.apply(object)));
		}

		@Override
		public <A, B, R> App<RecordCodecBuilder.Mu<O>, R> apply2(BiFunction<A, B, R> func, App<RecordCodecBuilder.Mu<O>, A> a, App<RecordCodecBuilder.Mu<O>, B> b) {
			RecordCodecBuilder<O, A> first = unbox(a);
			RecordCodecBuilder<O, B> second = unbox(b);
			return new RecordCodecBuilder<>(object -> func.apply(first.read.apply(object), second.read.apply(object)));
		}
	}
}
