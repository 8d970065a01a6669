// Stand-in for Minecraft's API: RandomSource, plain, for the stand-in host.
package net.minecraft.util;

public interface RandomSource {
	int nextInt(int bound);

	int nextInt(int origin, int bound);

	double nextDouble();

	float nextFloat();

	boolean nextBoolean();

	double nextGaussian();

	default double triangle(double center, double maxDeviation) {
		return center + maxDeviation * (nextDouble() - nextDouble());
	}

	static RandomSource create() {
		return new Simple(new java.util.Random());
	}

	static RandomSource create(long seed) {
		return new Simple(new java.util.Random(seed));
	}

	record Simple(java.util.Random random) implements RandomSource {
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public int nextInt(int origin, int bound) {
			// Gives origin when bound is not above it; Minecraft's RandomSource throws
			// IllegalArgumentException there.
			return origin >= bound ? origin : origin + random.nextInt(bound - origin);
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
