/*
 * One eagerly built instance reading npc_pch.txt, reachable only through getInstance.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class NpcPchLinker extends PchLinker {
    private static final NpcPchLinker ourInstance = new NpcPchLinker();

    public static NpcPchLinker getInstance() {
        return ourInstance;
    }

    private NpcPchLinker() {
        super("npc_pch.txt");
    }
}
