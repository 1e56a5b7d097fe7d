/*
 * Runtime-retained field annotation for one String field; besides name it has withoutName and
 * withoutBounds flags, both false by default.
 */
package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: String.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringValue {
    String name() default "";

    boolean withoutName() default false;

    boolean withoutBounds() default false;
}
