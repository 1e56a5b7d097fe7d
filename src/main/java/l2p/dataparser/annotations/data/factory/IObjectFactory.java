package l2p.dataparser.annotations.data.factory;

/**
 * ObjectFactory is used for partly decide how in what order and how fields of T is filled.
 * <p>
 * Used in ObjectValue, ObjectArray and Element annotations.
 */
public interface IObjectFactory<T> {
    /**
     * Reflection failures are declared as checked exceptions, so callers must handle them.
     */
    T createObjectFor(StringBuilder data) throws IllegalAccessException, InstantiationException, NoSuchFieldException;

    void setFieldClass(Class<?> clazz);
}
