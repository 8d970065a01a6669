// Stand-in for Minecraft's API: javax.annotation.Nullable (JSR 305, which the game ships), plain, for the stand-in host.
package javax.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Nullable {
}
