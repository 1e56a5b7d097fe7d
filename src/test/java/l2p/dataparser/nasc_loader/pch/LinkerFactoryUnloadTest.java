/*
 * Checks that unload empties every link table, using the same known links as LinkerFactoryTest.
 */
package l2p.dataparser.nasc_loader.pch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Runs in a JVM of its own (surefire's reuseForks is false), so the emptied tables stay out of the
 * other tests.
 */
class LinkerFactoryUnloadTest {
    @Test
    void unloadEmptiesEveryTable() {
        LinkerFactory factory = LinkerFactory.getInstance();
        // Shows the tables were loaded first, so the empty results afterwards come from unload.
        assertEquals("57", factory.findValueFor("@adena"));
        factory.unload();
        LinkerFactoryTest.ONE_LINK_A_TABLE.keySet().forEach(link -> assertEquals("", factory.findValueFor(link), link));
    }
}
