/*
 * Runtime-retained field annotation for a single double field, carrying a name and a withoutName
 * flag that defaults to false.
 */
package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: double.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleValue {
    String name() default "";

    boolean withoutName() default false;
}
