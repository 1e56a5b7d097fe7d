/*
 * Runtime-retained field annotation for a list of ints, a Collection<Integer> or int[]; splitter
 * defaults to a semicolon and canBeNull to true.
 */
package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Collection<Integer> or int[].
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IntArray {
    String name() default "";

    boolean withoutName() default false;

    String splitter() default ";";

    /**
     * The opening bound carries a backslash, the regular-expression escape for a literal brace;
     * the closing brace needs none.
     */
    String[] bounds() default { "\\{", "}" };

    boolean canBeNull() default true;
}
