/*
 * One shared, eagerly created linker over item_pch.txt; its private constructor forbids other
 * instances.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class ItemPchLinker extends PchLinker {
    private static final ItemPchLinker ourInstance = new ItemPchLinker();

    public static ItemPchLinker getInstance() {
        return ourInstance;
    }

    private ItemPchLinker() {
        super("item_pch.txt");
    }
}
