/*
 * A single instance, created when the class loads, whose table comes from category_pch.txt;
 * nothing else can construct one.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class CategoryPchLinker extends PchLinker {
    private static final CategoryPchLinker ourInstance = new CategoryPchLinker();

    public static CategoryPchLinker getInstance() {
        return ourInstance;
    }

    private CategoryPchLinker() {
        super("category_pch.txt");
    }
}
