/*
 * Marks methods with required exceptionType and pointcut strings, kept at run time so reflection
 * can read both values.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 异常处理
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExceptionPointcut {
    String exceptionType();
    String pointcut();
}
