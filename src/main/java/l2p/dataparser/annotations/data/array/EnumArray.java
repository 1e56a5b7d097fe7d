/*
 * Runtime-retained field annotation for a list of enum constants, found by reflection; splitter
 * defaults to a semicolon unless the field sets another.
 */
package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Collection<Enum> or Enum[].
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumArray {
    String name() default "";

    boolean withoutName() default false;

    String splitter() default ";";
}
