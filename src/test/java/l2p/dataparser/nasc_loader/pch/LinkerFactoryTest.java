/*
 * Checks LinkerFactory and LinkerUtils against the table files shipped in data/pch, read from the
 * working directory. The tests cover one known link per table, lookup order between tables,
 * misses, and the lookups limited to the skill table.
 */
package l2p.dataparser.nasc_loader.pch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import l2p.dataparser.nasc_loader.pch.linker.PchLinker;

import org.junit.jupiter.api.Test;

class LinkerFactoryTest {
    /**
     * One link of each shipped table in data/pch, with its value.
     */
    static final Map<String, String> ONE_LINK_A_TABLE = Map.ofEntries(
            Map.entry("@gludio", "1"), Map.entry("@mage_group", "12"), Map.entry("@small_fish", "21"),
            Map.entry("@first_zone", "31"), Map.entry("@adena", "57"), Map.entry("@manual_entry", "41"),
            Map.entry("@armor_shop_name", "52"), Map.entry("@weapon_shop", "61"), Map.entry("@gremlin", "1001"),
            Map.entry("@second_quest", "72"), Map.entry("@power_strike", "65537"));

    /**
     * This is the shared singleton; these tests only read from it, since unloading is tested in
     * its own JVM.
     */
    private final LinkerFactory factory = LinkerFactory.getInstance();

    @Test
    void getInstanceLoadsAllElevenTables() {
        ONE_LINK_A_TABLE.forEach((link, value) -> assertEquals(value, factory.findValueFor(link), link));
    }

    @Test
    void findValueForTakesTheFirstTableInOrderAndMissesWithEmpty() {
        // manual_pch.txt says 100 and item_pch.txt 200: manual comes first.
        assertEquals("100", factory.findValueFor("@shared_name"));
        // A miss gives an empty string, not null.
        assertEquals("", factory.findValueFor("@no_such_link"));
    }

    @Test
    void containsValueLooksInEveryTable() {
        // 200 is found even though findValueFor returns manual's 100 for the shared name.
        assertTrue(factory.containsValue("200"));
        assertTrue(factory.containsValue("1048577"));
        assertFalse(factory.containsValue("999"));
    }

    @Test
    void skillHashLooksInTheSkillTableAlone() {
        assertEquals("65537", factory.getSkillHash("@power_strike"));
        // getSkillHash searches only the skill table, so @adena misses and gives an empty string.
        assertEquals("", factory.getSkillHash("@adena"));
        // The LinkerUtils version accepts a name without @ and returns -404 for a miss.
        assertEquals(1048577, LinkerUtils.getSkillHash("mortal_blow"));
        assertEquals(-404, LinkerUtils.getSkillHash("@adena"));
    }

    @Test
    void getIntValueTakesLinksWithAndWithoutAt() {
        // The @ is optional here too, and a miss gives -404.
        assertEquals(1002, LinkerUtils.getIntValue("guard"));
        assertEquals(1002, LinkerUtils.getIntValue("@guard"));
        assertEquals(-404, LinkerUtils.getIntValue("no_such_link"));
    }

    @Test
    void missingTableFileGivesAnEmptyTable() {
        // An anonymous subclass is needed because PchLinker is abstract; the absent file makes
        // load return an empty map.
        assertTrue(new PchLinker("missing_pch.txt") { }.load().isEmpty());
    }
}
