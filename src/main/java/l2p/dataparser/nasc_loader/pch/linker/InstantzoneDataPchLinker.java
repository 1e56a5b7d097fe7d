/*
 * Fixes the table file to instantzonedata_pch.txt and exposes one eagerly built instance through
 * getInstance; construction elsewhere is blocked.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class InstantzoneDataPchLinker extends PchLinker {
    private static final InstantzoneDataPchLinker ourInstance = new InstantzoneDataPchLinker();

    public static InstantzoneDataPchLinker getInstance() {
        return ourInstance;
    }

    private InstantzoneDataPchLinker() {
        super("instantzonedata_pch.txt");
    }
}
