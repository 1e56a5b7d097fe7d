package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import l2p.dataparser.annotations.data.factory.DefaultFactory;
import l2p.dataparser.annotations.data.factory.IObjectFactory;

/**
 * Valid field types: Collection<Object> or Object[].
 * <p>
 * ObjectFactory responsible for creation Object of type T.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectArray {
    String name() default "";

    boolean withoutName() default false;

    /**
     * The default bounds are plain braces, unlike the backslashed opening brace in IntArray and
     * StringArray defaults.
     */
    String[] bounds() default { "{", "}" };

    boolean canBeNull() default true;

    /**
     * The factory class is taken raw, so any IObjectFactory implementation fits here.
     */
    Class<? extends IObjectFactory> objectFactory() default DefaultFactory.class;
}
