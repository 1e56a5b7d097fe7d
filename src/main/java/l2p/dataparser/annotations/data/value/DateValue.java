/*
 * Runtime-retained field annotation for a Date; the default format uses Java date-pattern letters:
 * year, month, day, 24-hour hour, minute, slash-separated.
 */
package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Date.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DateValue {
    String name() default "";

    String format() default "yyyy/MM/dd/HH/mm";
}
