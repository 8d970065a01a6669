// Stand-in for Mojang's API: Products (DataFixerUpper), plain, for the stand-in host.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface Products {
	final class P1<F extends K1, T1> {
		private final App<F, T1> t1;

		public P1(App<F, T1> t1) {
			this.t1 = t1;
		}

		public <T2> P2<F, T1, T2> and(App<F, T2> t2) {
			return new P2<>(t1, t2);
		}

		public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) {
			return instance.map(function, t1);
		}
	}

	/**
	 * Unlike DataFixerUpper's P2, this one has no and method, so a group here holds at most two
	 * fields.
	 */
	final class P2<F extends K1, T1, T2> {
		private final App<F, T1> t1;
		private final App<F, T2> t2;

		public P2(App<F, T1> t1, App<F, T2> t2) {
			this.t1 = t1;
			this.t2 = t2;
		}

		public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) {
			return instance.apply2(function, t1, t2);
		}
	}
}
