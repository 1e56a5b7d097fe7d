/*
 * Eager singleton over multisell_pch.txt; every getInstance call returns the one object built when
 * the class loads.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class MultisellPchLinker extends PchLinker {
    private static final MultisellPchLinker ourInstance = new MultisellPchLinker();

    public static MultisellPchLinker getInstance() {
        return ourInstance;
    }

    private MultisellPchLinker() {
        super("multisell_pch.txt");
    }
}
