package l2p.dataparser.annotations.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import l2p.dataparser.annotations.data.factory.DefaultFactory;
import l2p.dataparser.annotations.data.factory.IObjectFactory;

/**
 * Only for T in ParseHelper<T>.<p/>
 * ParseHelper<T> - it's object for buffer storage in for each field of T.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Element {
    /**
     * start and end take no defaults, so both must be given at every use.
     */
    String start();

    String end();

    boolean includeBounds() default false;

    /**
     * The class is taken raw, so any IObjectFactory implementation fits whatever its type
     * parameter.
     */
    Class<? extends IObjectFactory> objectFactory() default DefaultFactory.class;
}
