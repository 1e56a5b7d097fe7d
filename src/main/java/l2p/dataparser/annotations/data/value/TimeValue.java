package l2p.dataparser.annotations.data.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: String.<p/>
 * Contains string in format {h:mm} or {hh:mm} when {h} from 0 to 9 and {hh} from 10 to 23.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeValue {
    /**
     * Per the type note, hours run 0 to 23 with two-digit minutes, e.g. 9:05 or 21:30.
     */
    String name() default "";

    boolean withoutName() default false;
}
