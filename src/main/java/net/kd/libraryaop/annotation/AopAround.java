package net.kd.libraryaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.kd.libraryaop.proxy.AopProxyImpl;

/**
 * 定义注解接口 {@link AopAround}。
 * 全局类型有效，且需要执行相应业务代码。可被终止。
 * <br/>可用于请求数据拦截。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AopAround {

    /**@return 底层目标代理实现类，必有。*/
    Class<? extends AopProxyImpl> proxy();

    /**@return 切面类型，非必有。*/
    int type() default -1;

    /**@return 切面标识，非必有。*/
    String tag() default "";

}
