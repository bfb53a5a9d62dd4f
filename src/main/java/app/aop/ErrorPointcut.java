/*
 * Marks methods with a required isError flag plus message and pointcut strings, all kept at run
 * time for reflection.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 错误处理
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ErrorPointcut {
    boolean isError();
    String message();
    String pointcut();
}
