/*
 * Runtime-retained method annotation whose two strings, value and argNames, are both optional and
 * default to empty.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodArgs {
    String value() default "";

    String argNames() default "";
}
