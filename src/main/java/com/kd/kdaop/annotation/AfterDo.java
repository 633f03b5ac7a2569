/*
 * Runtime-retained method marker for AopAspect's after advice, which runs once the method ends
 * either way and hands type and tag to the proxy's after hook.
 */
package com.kd.kdaop.annotation;

import com.kd.kdaop.proxy.AopProxyImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*********************
 * **Class Instructions: 在方法执行之后执行
 **********************/
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AfterDo {
    Class<? extends AopProxyImpl> proxy();

    int type() default -1;

    String tag() default "";
}
