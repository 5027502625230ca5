// Stand-in for XAOP's com.xuexiang.xaop.annotation.Permission: marks a method that needs permissions.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The original acts through AspectJ weaving, which this build has none of, so it only records the
 * permissions; the annotated methods ask for them themselves.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Permission {
    String[] value();
}
