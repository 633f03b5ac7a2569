/*
 * Runtime-retained method marker for AopAspect's around advice; the proxy class's around hook
 * receives type and tag and, by returning true, skips the method body.
 */
package com.kd.kdaop.annotation;

import com.kd.kdaop.proxy.AopProxyImpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*********************
 * **Class Instructions: around 方法前后执行代理方法
 **********************/

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AroundDo {
    Class<? extends AopProxyImpl> proxy();

    int type() default -1;

    String tag() default "";
}
