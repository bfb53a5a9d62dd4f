/*
 * Runtime method annotation with a required string and a class array whose default is the single
 * element Object.class.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodProxy {
    Class[] interfaces() default Object.class;

    String value();
}
