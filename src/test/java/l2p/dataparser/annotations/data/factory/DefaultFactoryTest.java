/*
 * JUnit tests drive DefaultFactory end to end on small annotated classes, each built around one
 * feature. They cover positional and named scalars and their conversions, arrays and lists with
 * custom bounds and splitters, link resolution, nested objects, begin/end blocks and ParseSuper.
 * Every test goes through read, which follows the same steps as Example. Failures are checked by
 * exception type and, for a missing required field, by the exception's message.
 */
package l2p.dataparser.annotations.data.factory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import l2p.dataparser.annotations.data.Element;
import l2p.dataparser.annotations.data.ElementArray;
import l2p.dataparser.annotations.data.array.DoubleArray;
import l2p.dataparser.annotations.data.array.EnumArray;
import l2p.dataparser.annotations.data.array.IntArray;
import l2p.dataparser.annotations.data.array.LinkedArray;
import l2p.dataparser.annotations.data.array.ObjectArray;
import l2p.dataparser.annotations.data.array.StringArray;
import l2p.dataparser.annotations.data.class_annotations.ParseSuper;
import l2p.dataparser.annotations.data.value.DateValue;
import l2p.dataparser.annotations.data.value.DoubleValue;
import l2p.dataparser.annotations.data.value.EnumValue;
import l2p.dataparser.annotations.data.value.IntValue;
import l2p.dataparser.annotations.data.value.LongValue;
import l2p.dataparser.annotations.data.value.ObjectValue;
import l2p.dataparser.annotations.data.value.StringValue;
import l2p.dataparser.annotations.data.value.TimeValue;
import l2p.dataparser.data.common.ItemName_Count;
import l2p.dataparser.data.common.PlayerAction;
import l2p.dataparser.data.common.Territory;

import org.junit.jupiter.api.Test;

class DefaultFactoryTest {
    /**
     * level and title are positional, so they take the first two entries of the text; the named
     * fields are found wherever they appear.
     */
    public static class Scalars {
        @IntValue(withoutName = true, replacements = { "none=-1" })
        public int level;
        @StringValue(withoutName = true)
        public String title;
        @LongValue(name = "exp")
        public long experience;
        @DoubleValue
        public double rate;
        @StringValue(withoutBounds = true)
        public String code;
        @EnumValue
        public PlayerAction action;
        @TimeValue
        public String start;
        @DateValue
        public Date date;
    }

    public static class Arrays {
        @IntArray
        public int[] ids;
        @IntArray(bounds = { "\\[", "]" }, splitter = ",")
        public List<Integer> levels;
        @StringArray
        public String[] names;
        @StringArray(bounds = { "<", ">" }, splitter = ",")
        public List<String> tags;
        @DoubleArray
        public List<Double> rates;
        @EnumArray
        public PlayerAction[] actions;
        /**
         * Empty braces give an empty list, not null.
         */
        @IntArray
        public List<Integer> empty;
        @LinkedArray
        public int[] links;
    }

    /**
     * canBeNull = false turns a missing entry into a NoSuchFieldException that carries the field
     * name.
     */
    public static class Required {
        @IntArray(canBeNull = false)
        public int[] needed;
    }

    public static class Holder {
        @ObjectValue
        public ItemName_Count item;
        @ObjectArray(name = "items")
        public List<ItemName_Count> items;
        /**
         * With dotAll = false, a value that runs across lines is treated as missing.
         */
        @ObjectValue(dotAll = false)
        public ItemName_Count oneLine;
    }

    /**
     * first takes the block's first entry verbatim, which is the begin word when the block keeps
     * its bounds.
     */
    public static class Block {
        @StringValue(withoutName = true, withoutBounds = true)
        public String first;
        @IntValue
        public int id;
    }

    /**
     * The npc blocks surround the others in the text, but boss and guard are cut out first, and
     * then npcs gathers both npc blocks.
     */
    public static class World {
        @Element(start = "boss_begin", end = "boss_end", includeBounds = true)
        public Block boss;
        @Element(start = "guard_begin", end = "guard_end")
        public Block guard;
        @ElementArray(start = "npc_begin", end = "npc_end")
        public List<Block> npcs;
    }

    public static class Parent {
        @IntValue
        public int id;
    }

    /**
     * With ParseSuper, Parent's id is read as well; Orphan lacks it, so its id stays 0.
     */
    @ParseSuper
    public static class Child extends Parent {
        @IntValue
        public int level;
    }

    public static class Orphan extends Parent {
        @IntValue
        public int level;
    }

    /**
     * Same steps as Example: set the class, then parse a fresh buffer.
     */
    private static <T> T read(Class<T> clazz, String text) throws Exception {
        DefaultFactory<T> factory = new DefaultFactory<>();
        factory.setFieldClass(clazz);
        return factory.createObjectFor(new StringBuilder(text));
    }

    @Test
    void readsTerritoryPoints() throws Exception {
        // Two brace groups separated by ; and a newline give two points, each filling x, y, minZ
        // and maxZ in order.
        Territory territory = read(Territory.class, "{{-1000;2000;-3500;-3000};\n\t{1000; 2500; -3400; -2900}}");
        assertEquals(2, territory.points.length);
        assertEquals(-1000, territory.points[0].x);
        assertEquals(-3000, territory.points[0].maxZ);
        assertEquals(2500, territory.points[1].y);
        assertEquals(-3400, territory.points[1].minZ);
    }

    @Test
    void readsPositionalAndNamedScalars() throws Exception {
        // none maps to -1 through replacements, exp is found by its explicit name, and ; and
        // newline separate entries just as spaces do.
        Scalars scalars = read(Scalars.class, "none [Old Guard] rate=1.5;code=abc exp=1234567890123\n"
                + "action=[priv_rstore] start=9:05 date=2026/12/16/21/30");
        assertEquals(-1, scalars.level);
        assertEquals("Old Guard", scalars.title);
        assertEquals(1234567890123L, scalars.experience);
        assertEquals(1.5, scalars.rate);
        assertEquals("abc", scalars.code);
        assertEquals(PlayerAction.priv_rstore, scalars.action);
        assertEquals("9:05", scalars.start);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd/HH/mm").parse("2026/12/16/21/30"), scalars.date);
        // A plain number bypasses the replacements; the text holds only what is needed, so the
        // other fields may be absent.
        assertEquals(23, read(Scalars.class, "23 [x] start=23:59").level);
    }

    @Test
    void valuesThatDoNotParseThrow() {
        // Each line breaks one conversion: a word with no replacement, an enum constant in the
        // wrong case, hour 24, and a date not in the expected pattern.
        assertThrows(NumberFormatException.class, () -> read(Scalars.class, "many [x]"));
        assertThrows(IllegalArgumentException.class, () -> read(Scalars.class, "1 [x] action=[PRIV_STORE]"));
        assertThrows(IllegalArgumentException.class, () -> read(Scalars.class, "1 [x] start=24:00"));
        assertThrows(IllegalArgumentException.class, () -> read(Scalars.class, "1 [x] date=2026-12-16"));
    }

    @Test
    void readsArraysAndLists() throws Exception {
        // names keeps [a b] whole despite the space; levels and tags use their own bounds and a
        // comma splitter.
        Arrays arrays = read(Arrays.class, "ids={1;2;3} levels=[4,5] names={[a b];[c]} tags=<x,y> rates={0.5;2}"
                + " actions={priv_store;priv_rstore} empty={}");
        assertArrayEquals(new int[] { 1, 2, 3 }, arrays.ids);
        assertEquals(List.of(4, 5), arrays.levels);
        assertArrayEquals(new String[] { "a b", "c" }, arrays.names);
        assertEquals(List.of("x", "y"), arrays.tags);
        assertEquals(List.of(0.5, 2.0), arrays.rates);
        assertArrayEquals(new PlayerAction[] { PlayerAction.priv_store, PlayerAction.priv_rstore }, arrays.actions);
        assertEquals(List.of(), arrays.empty);
        // The text has no entry for needed, so the exception names that field.
        NoSuchFieldException missing = assertThrows(NoSuchFieldException.class, () -> read(Required.class, "ids={1}"));
        assertEquals("needed", missing.getMessage());
    }

    @Test
    void resolvesLinkedArrayThroughPchTables() throws Exception {
        // Links resolve against data/pch, and the unknown @missing gives -404.
        assertArrayEquals(new int[] { 57, 7, 65537, -404 }, read(Arrays.class, "links={@adena;7;@power_strike;@missing}").links);
    }

    @Test
    void readsObjectValueAndObjectArray() throws Exception {
        // items holds two brace groups split by ; and a newline; oneLine spans lines with dotAll
        // false, so it stays null.
        Holder holder = read(Holder.class, "items={{[Adena];10};\n{[Old Key];1}} item={[Adena];5} oneLine={[Key];\n1}");
        assertEquals("Adena", holder.item.itemName);
        assertEquals(5, holder.item.count);
        assertEquals(2, holder.items.size());
        assertEquals("Old Key", holder.items.get(1).itemName);
        assertEquals(1, holder.items.get(1).count);
        assertNull(holder.oneLine);
    }

    @Test
    void readsElementBlocks() throws Exception {
        // boss keeps its bounds, so its first entry is boss_begin; guard's first entry is [g],
        // left unstripped because of withoutBounds.
        World world = read(World.class, "npc_begin [a] id=1 npc_end\nboss_begin id=9 boss_end\n"
                + "guard_begin [g] id=3 guard_end\nnpc_begin [b] id=2 npc_end");
        assertEquals("boss_begin", world.boss.first);
        assertEquals(9, world.boss.id);
        assertEquals("[g]", world.guard.first);
        assertEquals(3, world.guard.id);
        assertEquals(2, world.npcs.size());
        assertEquals("[a]", world.npcs.get(0).first);
        assertEquals(2, world.npcs.get(1).id);
    }

    @Test
    void parseSuperReadsTheParentsFields() throws Exception {
        // The same text gives Orphan no id, because Parent's fields are read only under
        // ParseSuper.
        Child child = read(Child.class, "id=5 level=2");
        assertEquals(5, child.id);
        assertEquals(2, child.level);
        Orphan orphan = read(Orphan.class, "id=5 level=2");
        assertEquals(0, orphan.id);
        assertEquals(2, orphan.level);
    }
}
