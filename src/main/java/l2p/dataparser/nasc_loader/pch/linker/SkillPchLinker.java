/*
 * An eager singleton with a private constructor, whose table file is skill_pch.txt, returned by
 * getInstance.
 */
package l2p.dataparser.nasc_loader.pch.linker;

public class SkillPchLinker extends PchLinker {
    private static final SkillPchLinker ourInstance = new SkillPchLinker();

    public static SkillPchLinker getInstance() {
        return ourInstance;
    }

    private SkillPchLinker() {
        super("skill_pch.txt");
    }
}
