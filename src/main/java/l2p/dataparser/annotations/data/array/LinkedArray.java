package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Collection<Integer> or int[].
 * Can be resolvable and not resolvable parameters.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LinkedArray {
    String name() default "";

    boolean withoutName() default false;

    /**
     * The default separator is ';', as in the other array annotations; no bounds element exists
     * here.
     */
    String splitter() default ";";

    boolean canBeNull() default true;
}
