package l2p.dataparser.annotations.data.class_annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only for T in ParseHelper<T> where T extends Parent.<p/>
 * This annotation tell parser too look on parent class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParseSuper {
}
