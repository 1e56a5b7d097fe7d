/*
 * Runtime-retained field annotation for a list of doubles, by its Javadoc a Collection<Double> or
 * double[]; splitter defaults to a semicolon and canBeNull to true.
 */
package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Collection<Double> or double[].
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleArray {
    String name() default "";

    boolean withoutName() default false;

    String splitter() default ";";

    boolean canBeNull() default true;
}
