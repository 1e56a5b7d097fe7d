package l2p.dataparser.nasc_loader.common;

import java.util.HashMap;

/**
 * Linkers contains data from other dataparsers which can be used in
 * main dataparser as simple value.
 */
public interface ILinker {
    /**
     * Returns a HashMap; LinkerFactory copies each result before keeping it.
     */
    HashMap<String, String> load();
}
