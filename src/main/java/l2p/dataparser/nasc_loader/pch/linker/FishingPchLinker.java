/*
 * The eagerly created sole instance reading fishing_pch.txt; getInstance always returns that same
 * object.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class FishingPchLinker extends PchLinker {
    private static final FishingPchLinker ourInstance = new FishingPchLinker();

    public static FishingPchLinker getInstance() {
        return ourInstance;
    }

    private FishingPchLinker() {
        super("fishing_pch.txt");
    }
}
