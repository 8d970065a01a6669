// Stand-in for NeoForge's API: ModConfigSpec, plain, for the stand-in host.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

/**
 * Keeps each value's default; load(path) reads a TOML file with night-config and sets the values it finds.
 */
public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public void load(Path file) {
		try (FileConfig config = FileConfig.of(file)) {
			config.load();
			for (ConfigValue<?> value : values) {
				Object found = config.get(value.path);
				if (found != null)
					value.setRaw(found);
			}
		}
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/**
		 * The comment lines are dropped here, whereas NeoForge writes them into the TOML file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public Builder translation(String key) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			ConfigValue<T> value = new ConfigValue<>(p, defaultValue);
			values.add(value);
			return value;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			BooleanValue value = new BooleanValue(p, defaultValue);
			values.add(value);
			return value;
		}

		/**
		 * The min and max are ignored, so an out-of-range file value is kept; NeoForge replaces it
		 * with the default.
		 */
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			DoubleValue value = new DoubleValue(p, defaultValue);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		/**
		 * This gives the default before any load, where NeoForge throws until the config is
		 * loaded.
		 */
		@Override
		public T get() {
			return value;
		}

		public T getDefault() {
			return defaultValue;
		}

		public void set(T value) {
			this.value = value;
		}

		void setRaw(Object raw) {
			if (defaultValue instanceof Double && raw instanceof Number n)
				raw = n.doubleValue();
			else if (defaultValue instanceof Integer && raw instanceof Number n)
				raw = n.intValue();
			if (defaultValue == null || defaultValue.getClass().isInstance(raw))
				value = (T) raw;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, Boolean defaultValue) {
			super(path, defaultValue);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, Double defaultValue) {
			super(path, defaultValue);
		}
	}
}
