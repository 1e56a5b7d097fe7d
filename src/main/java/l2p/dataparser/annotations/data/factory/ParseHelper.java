/*
 * Fills one object's fields from a text buffer by reflection, one field at a time. Element and
 * ElementArray cut begin/end blocks from the buffer and build nested objects with DefaultFactory.
 * Any other annotation from the data package goes to parseValue, which locates an entry with find,
 * deletes it and converts it in convert. Nested text is parsed by fresh factories over their own
 * buffers, so only this level consumes data. The order in which fields are parsed decides what a
 * positional field receives.
 */
package l2p.dataparser.annotations.data.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import l2p.dataparser.annotations.data.Element;
import l2p.dataparser.annotations.data.ElementArray;
import l2p.dataparser.annotations.data.array.DoubleArray;
import l2p.dataparser.annotations.data.array.EnumArray;
import l2p.dataparser.annotations.data.array.IntArray;
import l2p.dataparser.annotations.data.array.ObjectArray;
import l2p.dataparser.annotations.data.array.StringArray;
import l2p.dataparser.annotations.data.value.DateValue;
import l2p.dataparser.annotations.data.value.DoubleValue;
import l2p.dataparser.annotations.data.value.EnumValue;
import l2p.dataparser.annotations.data.value.IntValue;
import l2p.dataparser.annotations.data.value.LongValue;
import l2p.dataparser.annotations.data.value.ObjectValue;
import l2p.dataparser.annotations.data.value.StringValue;
import l2p.dataparser.annotations.data.value.TimeValue;
import l2p.dataparser.nasc_loader.pch.LinkerUtils;

/**
 * ParseHelper<T> - it's object for buffer storage in for each field of T. parse(field) reads the
 * value of one annotated field of T from the text and deletes what it has read, so positional
 * values always come from the front.
 * <p>
 * Entries are separated by white space or ';'. An entry is name=value, or a bare value for a
 * field without name; a value is [text], a {...} group or the characters up to the next separator.
 */
public class ParseHelper<T> {
    /**
     * Inside [...] or an open group these characters don't end an entry.
     */
    private static final String SEPARATORS = " \t\r\n;";
    /**
     * The hour is 0 to 23 without a leading zero: 9:05 and 23:59 pass, but 09:05 and 24:00 don't.
     */
    private static final String TIME = "([0-9]|1[0-9]|2[0-3]):[0-5][0-9]";
    private final T object;
    private final StringBuilder data;

    public ParseHelper(T object, StringBuilder data) {
        this.object = object;
        this.data = data;
    }

    /**
     * Applies each annotation of the field in turn; a field with no data annotation is left alone.
     */
    public void parse(Field field) throws IllegalAccessException, InstantiationException, NoSuchFieldException {
        for (Annotation annotation : field.getAnnotations()) {
            if (annotation instanceof Element) {
                Element element = (Element) annotation;
                String block = takeBlock(element.start(), element.end(), element.includeBounds());
                // When there is no block the field keeps its current value. With includeBounds the
                // begin word stays in the block and becomes the nested object's first entry.
                if (block != null)
                    field.set(object, create(element.objectFactory(), field.getType(), block));
            } else if (annotation instanceof ElementArray) {
                ElementArray elements = (ElementArray) annotation;
                List<Object> items = new ArrayList<>();
                // Repeats until no block is left, so blocks anywhere in the text are gathered in
                // text order, always with DefaultFactory and never with their bounds.
                for (String block; (block = takeBlock(elements.start(), elements.end(), false)) != null; )
                    items.add(create(DefaultFactory.class, elementType(field), block));
                // The field is set even when there are no blocks, as an empty list or array.
                field.set(object, collect(field, items));
            } else if (annotation.annotationType().getName().startsWith("l2p.dataparser.annotations.data.")) {
                parseValue(field, annotation);
            }
        }
    }

    private void parseValue(Field field, Annotation annotation) throws IllegalAccessException, InstantiationException, NoSuchFieldException {
        // Attributes are looked up by name; an annotation that lacks one gets the default given
        // here.
        String[] bounds = (String[]) attribute(annotation, "bounds", new String[] { "\\{", "}" });
        // Only ObjectArray's bounds are plain text that groups an entry; the others are regular expressions.
        boolean objectArray = annotation instanceof ObjectArray;
        String name = (String) attribute(annotation, "name", "");
        // withoutName takes whatever entry comes first; an empty name means the field's own name,
        // so rate matches rate=1.5.
        if ((Boolean) attribute(annotation, "withoutName", false))
            name = null;
        else if (name.isEmpty())
            name = field.getName();

        // Only ObjectArray's own bounds keep its entry whole; all other annotations group on
        // braces.
        int[] entry = find(data, name, objectArray ? bounds[0] : "{", objectArray ? bounds[1] : "}");
        String value = entry == null ? null : data.substring(entry[1], entry[2]);
        // With dotAll false, a value that spans lines counts as absent and its entry stays in the
        // buffer, so oneLine={[Key];\n1} leaves oneLine null.
        if (value == null || !(Boolean) attribute(annotation, "dotAll", true) && value.contains("\n")) {
            if (!(Boolean) attribute(annotation, "canBeNull", true))
                throw new NoSuchFieldException(field.getName());
            return;
        }
        // Deletes the name, the = and the value together; the separator after them is skipped by
        // the next find.
        data.delete(entry[0], entry[2]);
        field.set(object, convert(field, annotation, value, bounds));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object convert(Field field, Annotation annotation, String value, String[] bounds) throws IllegalAccessException, InstantiationException, NoSuchFieldException {
        Class type = field.getType();
        // With the replacement none=-1, the text none gives -1.
        if (annotation instanceof IntValue)
            return toInt(value, ((IntValue) annotation).replacements());
        if (annotation instanceof LongValue)
            return Long.parseLong(value);
        if (annotation instanceof DoubleValue)
            return Double.parseDouble(value);
        // [Old Guard] becomes Old Guard unless withoutBounds is set.
        if (annotation instanceof StringValue)
            return ((StringValue) annotation).withoutBounds() ? value : strip(value, "[", "]");
        if (annotation instanceof EnumValue)
            return Enum.valueOf(type, ((EnumValue) annotation).withoutBounds() ? value : strip(value, "[", "]"));
        if (annotation instanceof TimeValue) {
            if (!value.matches(TIME))
                throw new IllegalArgumentException("Not a time: " + value);
            return value;
        }
        if (annotation instanceof DateValue) {
            try {
                // A ParseException is rethrown unchecked.
                return new SimpleDateFormat(((DateValue) annotation).format()).parse(value);
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
        if (annotation instanceof ObjectValue)
            return create(((ObjectValue) annotation).objectFactory(), type, strip(value, "{", "}"));

        List<Object> items = new ArrayList<>();
        Class itemType = elementType(field);
        if (annotation instanceof ObjectArray) {
            // Each top-level brace group in the stripped value becomes one item, so
            // {{[Adena];10};\n{[Old Key];1}} gives two items.
            StringBuilder inner = new StringBuilder(strip(value, bounds[0], bounds[1]));
            // Each pass deletes up to the item's end, so the next find starts at the following
            // group.
            for (int[] item; (item = find(inner, null, "{", "}")) != null; inner.delete(0, item[2]))
                items.add(create(((ObjectArray) annotation).objectFactory(), itemType, strip(inner.substring(item[0], item[2]), "{", "}")));
            return collect(field, items);
        }
        // Here the bounds are regular expressions matched around the whole value: the patterns \\[
        // and ] applied to [4,5] leave 4,5.
        Matcher matcher = Pattern.compile(bounds[0] + "(.*)" + bounds[1], Pattern.DOTALL).matcher(value);
        matcher.matches();
        String inner = matcher.group(1).trim();
        String splitter = Pattern.quote((String) attribute(annotation, "splitter", ";"));
        // An empty body gives no items rather than one empty string, so empty={} becomes an empty
        // list; the splitter is matched as literal text.
        for (String item : inner.isEmpty() ? new String[0] : inner.split(splitter)) {
            item = item.trim();
            if (annotation instanceof IntArray)
                items.add(Integer.parseInt(item));
            else if (annotation instanceof DoubleArray)
                items.add(Double.parseDouble(item));
            else if (annotation instanceof StringArray)
                items.add(strip(item, "[", "]"));
            else if (annotation instanceof EnumArray)
                items.add(Enum.valueOf(itemType, item));
            else
                items.add(item.startsWith("@") ? LinkerUtils.getIntValue(item) : Integer.parseInt(item));
        }
        // Array.set unboxes each value, so int[] fields work.
        return collect(field, items);
    }

    /**
     * Finds the first entry, or with a name the entry "name=...": {start, value start, end}, or null.
     */
    private static int[] find(StringBuilder text, String name, String open, String close) {
        // Returns the first entry when name is null, otherwise the first entry that starts with
        // name=, so rate won't match rates=1. On none [Old Guard] with no name it gives {0, 0, 4}.
        for (int start = skip(text, 0), end; start < text.length(); start = skip(text, end)) {
            end = entryEnd(text, start, open, close);
            if (name == null || at(text, name + "=", start))
                return new int[] { start, name == null ? start : start + name.length() + 1, end };
        }
        return null;
    }

    private static int skip(StringBuilder text, int i) {
        while (i < text.length() && SEPARATORS.indexOf(text.charAt(i)) >= 0)
            i++;
        return i;
    }

    /**
     * [...] and nested open...close groups are kept whole, separators in them included.
     */
    private static int entryEnd(StringBuilder text, int i, String open, String close) {
        // Counts whole open and close words; an unmatched close is ordinary text, and the end of
        // the text also ends the entry.
        int depth = 0;
        boolean inBrackets = false;
        for (; i < text.length(); i++) {
            char c = text.charAt(i);
            // Inside brackets everything is ignored until the first ]; brackets don't nest.
            if (inBrackets)
                inBrackets = c != ']';
            else if (c == '[')
                inBrackets = true;
            else if (at(text, open, i))
                depth++;
            else if (depth > 0 && at(text, close, i))
                depth--;
            else if (depth == 0 && SEPARATORS.indexOf(c) >= 0)
                break;
        }
        return i;
    }

    private static boolean at(StringBuilder text, String word, int i) {
        return text.length() - i >= word.length() && text.substring(i, i + word.length()).equals(word);
    }

    /**
     * Takes the text between the word start and the next end out of the data, or returns null.
     */
    private String takeBlock(String start, String end, boolean includeBounds) {
        // Takes the start word's first occurrence anywhere, and looks for the end only after it;
        // blocks don't nest.
        int from = data.indexOf(start);
        int to = from < 0 ? -1 : data.indexOf(end, from + start.length());
        if (to < 0)
            return null;
        // On boss_begin id=9 boss_end this gives the whole text with includeBounds, or otherwise
        // id=9 with its surrounding spaces.
        String block = includeBounds ? data.substring(from, to + end.length()) : data.substring(from + start.length(), to);
        // The bounds are deleted with the block either way, so the next call finds the next block.
        data.delete(from, to + end.length());
        return block;
    }

    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation" })
    private static Object create(Class<? extends IObjectFactory> factoryClass, Class<?> type, String text) throws IllegalAccessException, InstantiationException, NoSuchFieldException {
        // Uses a new factory and buffer on every call, so nested parsing never consumes the
        // caller's data.
        IObjectFactory factory = factoryClass.newInstance();
        factory.setFieldClass(type);
        return factory.createObjectFor(new StringBuilder(text));
    }

    private static Object attribute(Annotation annotation, String name, Object otherwise) throws IllegalAccessException {
        try {
            // A missing attribute gives the default; an exception thrown inside the accessor is
            // wrapped in IllegalStateException.
            return annotation.annotationType().getMethod(name).invoke(annotation);
        } catch (NoSuchMethodException e) {
            return otherwise;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> elementType(Field field) {
        if (field.getType().isArray())
            return field.getType().getComponentType();
        // Otherwise the first type argument is used, for example Integer for List<Integer>.
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    private static Object collect(Field field, List<Object> items) {
        // Non-array fields receive the ArrayList itself.
        if (!field.getType().isArray())
            return items;
        Object array = Array.newInstance(field.getType().getComponentType(), items.size());
        for (int i = 0; i < items.size(); i++)
            Array.set(array, i, items.get(i));
        return array;
    }

    private static String strip(String value, String open, String close) {
        // [c] gives c, but [c stays [c.
        if (value.startsWith(open) && value.endsWith(close))
            return value.substring(open.length(), value.length() - close.length());
        return value;
    }

    private static int toInt(String value, String[] replacements) {
        for (String replacement : replacements)
            if (replacement.startsWith(value + "="))
                return Integer.parseInt(replacement.substring(value.length() + 1));
        return Integer.parseInt(value);
    }
}
