/*
 * Runtime-retained field annotation for a list of strings; splitter defaults to a semicolon,
 * canBeNull to true, and withoutName to false.
 */
package l2p.dataparser.annotations.data.array;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Valid field types: Collection<String> or String[].
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringArray {
    String name() default "";

    boolean withoutName() default false;

    /**
     * The opening brace is backslash-escaped as a regular expression needs for a literal brace;
     * the closing one is left plain.
     */
    String[] bounds() default { "\\{", "}" };

    String splitter() default ";";

    boolean canBeNull() default true;
}
