/*
 * Runtime-retained field annotation for one nested object; objectFactory names the IObjectFactory
 * class whose createObjectFor builds the value from a StringBuilder of text, DefaultFactory unless
 * set, while canBeNull and dotAll both default to true.
 */
package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import l2p.dataparser.annotations.data.factory.DefaultFactory;
import l2p.dataparser.annotations.data.factory.IObjectFactory;

/**
 * Valid field types: Object.
 * <p>
 * ObjectFactory responsible for creation Object of type T.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectValue {
    String name() default "";

    boolean withoutName() default false;

    boolean canBeNull() default true;

    Class<? extends IObjectFactory> objectFactory() default DefaultFactory.class;

    boolean dotAll() default true;
}
