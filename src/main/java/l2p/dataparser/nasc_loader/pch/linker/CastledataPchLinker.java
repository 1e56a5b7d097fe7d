/*
 * Eager singleton for castledata_pch.txt; the private constructor leaves getInstance as the only
 * way to reach the table.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class CastledataPchLinker extends PchLinker {
    private static final CastledataPchLinker ourInstance = new CastledataPchLinker();

    public static CastledataPchLinker getInstance() {
        return ourInstance;
    }

    private CastledataPchLinker() {
        super("castledata_pch.txt");
    }
}
