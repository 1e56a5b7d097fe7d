/*
 * Builds one shared lookup from link names to values out of eleven linker sources, then answers
 * name-to-value and value-membership queries over them. The static instance is created when the
 * class initializes, and its private constructor calls load, which copies each linker's load()
 * result into its own HashMap and sets isLoaded. findValueFor checks the tables in a fixed order
 * and returns the first hit, so a key present in several tables resolves to the earliest; misses
 * are logged and yield an empty string. load is private and only the constructor calls it, so
 * after unload the tables stay empty.
 */
package l2p.dataparser.nasc_loader.pch;

import java.util.HashMap;

import l2p.dataparser.nasc_loader.pch.linker.CastledataPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.CategoryPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.FishingPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.InstantzoneDataPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.ItemPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.ManualPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.MultiSellNamePchLinker;
import l2p.dataparser.nasc_loader.pch.linker.MultisellPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.NpcPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.QuestPchLinker;
import l2p.dataparser.nasc_loader.pch.linker.SkillPchLinker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkerFactory {
    private static final Logger log = LoggerFactory.getLogger(LinkerFactory.class);
    /**
     * Created during class initialization, so every linker loads the first time LinkerFactory is
     * touched.
     */
    private static LinkerFactory ourInstance = new LinkerFactory();
    private HashMap<String, String> castledata_table;
    private HashMap<String, String> category_table;
    private HashMap<String, String> instantzonedata_table;
    private HashMap<String, String> item_table;
    private HashMap<String, String> manual_table;
    private HashMap<String, String> multisell_table;
    private HashMap<String, String> npc_table;
    private HashMap<String, String> quest_table;
    private HashMap<String, String> skill_table;
    private HashMap<String, String> fishing_table;
    private HashMap<String, String> multisellname_table;
    /**
     * Guards load and unload so each only runs its body when the state differs; starts false.
     */
    private boolean isLoaded;

    /**
     * Returns the one instance built at class initialization, so no lazy creation or locking is
     * needed here.
     */
    public static LinkerFactory getInstance() {
        return ourInstance;
    }

    private LinkerFactory() {
        load();
    }

    private void load() {
        if (!isLoaded) {
            // Each table is a new HashMap copied from the linker's result, so clearing it in
            // unload leaves the linker's own map untouched.
            castledata_table = new HashMap<>(CastledataPchLinker.getInstance().load());
            category_table = new HashMap<>(CategoryPchLinker.getInstance().load());
            manual_table = new HashMap<>(ManualPchLinker.getInstance().load());
            instantzonedata_table = new HashMap<>(InstantzoneDataPchLinker.getInstance().load());
            item_table = new HashMap<>(ItemPchLinker.getInstance().load());
            skill_table = new HashMap<>(SkillPchLinker.getInstance().load());
            multisell_table = new HashMap<>(MultisellPchLinker.getInstance().load());
            npc_table = new HashMap<>(NpcPchLinker.getInstance().load());
            quest_table = new HashMap<>(QuestPchLinker.getInstance().load());
            fishing_table = new HashMap<>(FishingPchLinker.getInstance().load());
            multisellname_table = new HashMap<>(MultiSellNamePchLinker.getInstance().load());

            isLoaded = true;
        }
    }

    /**
     * Empties all eleven tables and clears isLoaded; since nothing but the constructor calls load,
     * later lookups miss and findValueFor logs each one.
     */
    @SuppressWarnings("unused")
    public void unload() {
        if (isLoaded) {
            castledata_table.clear();
            category_table.clear();
            manual_table.clear();
            instantzonedata_table.clear();
            item_table.clear();
            skill_table.clear();
            multisell_table.clear();
            npc_table.clear();
            quest_table.clear();
            fishing_table.clear();
            multisellname_table.clear();

            isLoaded = false;
        }
    }

    /**
     * Lookup order is manual, castledata, category, instantzonedata, item, skill, multisell, npc,
     * quest, fishing, multisellname; a key present in both manual_table and item_table returns the
     * manual value. LinkerUtils passes keys that begin with '@'.
     */
    public String findValueFor(String link) {
        if (manual_table.containsKey(link))
            return new String(manual_table.get(link));
        if (castledata_table.containsKey(link))
            return new String(castledata_table.get(link));
        if (category_table.containsKey(link))
            return new String(category_table.get(link));
        if (instantzonedata_table.containsKey(link))
            return new String(instantzonedata_table.get(link));
        if (item_table.containsKey(link))
            return new String(item_table.get(link));
        if (skill_table.containsKey(link))
            return new String(skill_table.get(link));
        if (multisell_table.containsKey(link))
            return new String(multisell_table.get(link));
        if (npc_table.containsKey(link))
            return new String(npc_table.get(link));
        if (quest_table.containsKey(link))
            return new String(quest_table.get(link));
        if (fishing_table.containsKey(link))
            return new String(fishing_table.get(link));
        if (multisellname_table.containsKey(link))
            return new String(multisellname_table.get(link));

        // A miss logs an error with a fresh exception for its stack trace and returns an empty
        // string, which LinkerUtils turns into -404.
        log.error("Not found link " + link, new Exception());
        return new String("");
    }

    /**
     * Looks only in the skill table and, unlike findValueFor, returns an empty string on a miss
     * without logging.
     */
    public String getSkillHash(String link) {
        if (skill_table.containsKey(link))
            return new String(skill_table.get(link));
        return new String("");
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean containsValue(String link) {
        if (manual_table.containsValue(link))
            return true;
        if (castledata_table.containsValue(link))
            return true;
        if (category_table.containsValue(link))
            return true;
        if (instantzonedata_table.containsValue(link))
            return true;
        if (item_table.containsValue(link))
            return true;
        if (skill_table.containsValue(link))
            return true;
        if (multisell_table.containsValue(link))
            return true;
        if (npc_table.containsValue(link))
            return true;
        if (quest_table.containsValue(link))
            return true;
        if (fishing_table.containsValue(link))
            return true;
        if (multisellname_table.containsValue(link))
            return true;

        // A value absent from all eleven tables is logged with a stack trace before false is
        // returned.
        log.error("Not contained link " + link, new Exception());
        return false;
    }
}
