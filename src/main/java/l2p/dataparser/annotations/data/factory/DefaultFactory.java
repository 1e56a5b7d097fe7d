/*
 * Builds one object from text: createObjectFor instantiates the class given to setFieldClass,
 * which must be called first, and passes every field to one ParseHelper over one buffer. Each
 * field therefore sees only the text that earlier fields left.
 */
package l2p.dataparser.annotations.data.factory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l2p.dataparser.annotations.data.class_annotations.ParseSuper;

/**
 * Creates an object of the field class with its no-argument constructor and fills its annotated
 * fields in declaration order, the parent class's first when the class carries ParseSuper.
 */
public class DefaultFactory<T> implements IObjectFactory<T> {
    private Class<?> clazz;

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public T createObjectFor(StringBuilder data) throws IllegalAccessException, InstantiationException, NoSuchFieldException {
        T object = (T) clazz.newInstance();
        ParseHelper<T> helper = new ParseHelper<>(object, data);
        for (Field field : fields(clazz))
            helper.parse(field);
        return object;
    }

    @Override
    public void setFieldClass(Class<?> clazz) {
        this.clazz = clazz;
    }

    private static List<Field> fields(Class<?> clazz) {
        // Parent fields go first, recursing only while ParseSuper is present: for Child extends
        // Parent the order is id, then level; without ParseSuper, Parent's id is skipped.
        List<Field> fields = clazz.isAnnotationPresent(ParseSuper.class) ? fields(clazz.getSuperclass()) : new ArrayList<>();
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        return fields;
    }
}
