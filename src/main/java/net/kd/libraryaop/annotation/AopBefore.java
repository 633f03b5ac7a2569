package net.kd.libraryaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.kd.libraryaop.proxy.AopProxyImpl;

/**
 * 定义注解接口 {@link AopBefore}。
 * 进入到切面点起作用。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AopBefore {

    /**@return 底层目标代理实现类，必有。*/
    Class<? extends AopProxyImpl> proxy();

    /**@return 切面类型，非必有。*/
    int type() default -1;

    /**@return 切面标识，非必有。*/
    String tag() default "";

}
