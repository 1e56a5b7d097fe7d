/*
 * Holds the sole linker for quest_pch.txt, built when the class loads; no other instances can be
 * made.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class QuestPchLinker extends PchLinker {
    private static final QuestPchLinker ourInstance = new QuestPchLinker();

    public static QuestPchLinker getInstance() {
        return ourInstance;
    }

    private QuestPchLinker() {
        super("quest_pch.txt");
    }
}
