package l2p.dataparser.annotations.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only for T in ParseHelper<T>.
 * Valid field types: Collection<Element> or Element[].
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ElementArray {
    /**
     * Neither element has a default, so every use must state both start and end.
     */
    String start();

    String end();
}
