/*
 * Marks methods with a required name, targetType string and int modifiers value, all kept at run
 * time for reflection.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 成员匹配
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MemberMatch {
    String name();
    String targetType();
    int modifiers();
}
