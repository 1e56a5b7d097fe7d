/*
 * Resolves link names to int values through LinkerFactory, adding a leading '@' when missing, so
 * "x" and "@x" look up the same key.
 */
package l2p.dataparser.nasc_loader.pch;

public class LinkerUtils {
    // Returns -404 when the link has no value.
    public static int getIntValue(String link) {
        String search_link = link;
        if (!link.startsWith("@"))
            search_link = "@" + link;

        search_link = LinkerFactory.getInstance().findValueFor(search_link);
        if(search_link.isEmpty())
            return -404;
        // Non-empty values must be decimal integer text, or Integer.parseInt throws
        // NumberFormatException.
        return Integer.parseInt(search_link);
    }

    public static int getSkillHash(String link) {
        String search_link = link;
        if (!link.startsWith("@"))
            search_link = "@" + link;

        // Reads only the skill table, so a link found only in other tables gives -404 here.
        search_link = LinkerFactory.getInstance().getSkillHash(search_link);
        if(search_link.isEmpty())
            return -404;
        return Integer.parseInt(search_link);
    }
}
