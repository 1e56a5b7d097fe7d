/*
 * Binds multisellname_pch.txt to a single eagerly created instance; the constructor is private, so
 * getInstance is the only entry point.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class MultiSellNamePchLinker extends PchLinker {
    private static final MultiSellNamePchLinker ourInstance = new MultiSellNamePchLinker();

    public static MultiSellNamePchLinker getInstance() {
        return ourInstance;
    }

    private MultiSellNamePchLinker() {
        super("multisellname_pch.txt");
    }
}
