/*
 * The sole linker instance for manual_pch.txt, made when the class loads and handed out by
 * getInstance.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class ManualPchLinker extends PchLinker {
    private static final ManualPchLinker ourInstance = new ManualPchLinker();

    public static ManualPchLinker getInstance() {
        return ourInstance;
    }

    private ManualPchLinker() {
        super("manual_pch.txt");
    }
}
