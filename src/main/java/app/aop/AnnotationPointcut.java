/*
 * Marks methods with three required strings, kind, annotation and pattern, and is kept at run time
 * so reflection can read them.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解切入点
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AnnotationPointcut {
    String kind();
    String annotation();
    String pattern();
}
