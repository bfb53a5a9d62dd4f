/*
 * Marks methods with required targetTypePattern and parentTypes strings plus an isExtends flag,
 * all kept at run time for reflection.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型匹配
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TypeMatch {
    String targetTypePattern();
    String parentTypes();
    boolean isExtends();
}
