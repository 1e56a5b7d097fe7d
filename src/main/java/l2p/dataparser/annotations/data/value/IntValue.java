/*
 * Runtime-retained field annotation for an int or MultiValue<Integer> field; replacements is an
 * empty array unless the field supplies strings for it.
 */
package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: int or MultiValue<Integer>.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IntValue {
    String name() default "";

    boolean withoutName() default false;

    String[] replacements() default { };
}
