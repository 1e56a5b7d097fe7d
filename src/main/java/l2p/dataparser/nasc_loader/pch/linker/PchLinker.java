/*
 * Subclasses only choose the file name. load rereads the file on every call and returns a new map,
 * so no state is shared between calls or instances.
 */
package l2p.dataparser.nasc_loader.pch.linker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import l2p.dataparser.nasc_loader.common.ILinker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads one link table, data/pch/&lt;file&gt; in the working directory, whose lines are
 * "[name] = value", into "@name" -> value.
 */
public abstract class PchLinker implements ILinker {
    private static final Logger log = LoggerFactory.getLogger(PchLinker.class);
    private final String fileName;

    protected PchLinker(String fileName) {
        this.fileName = fileName;
    }

    /**
     * A file that is missing or can't be read gives an empty table.
     */
    @Override
    public HashMap<String, String> load() {
        HashMap<String, String> table = new HashMap<>();
        try {
            // readAllLines reads the whole file first, so an IOException leaves the table empty
            // rather than partly filled.
            for (String line : Files.readAllLines(Paths.get("data", "pch", fileName))) {
                if (line.isBlank())
                    continue;
                // The name lies between the first [ and the first ], and the value is everything
                // after the first =, trimmed: [adena] = 57 gives @adena -> 57. A repeated name
                // keeps its last value.
                String name = line.substring(line.indexOf('[') + 1, line.indexOf(']'));
                table.put("@" + name, line.substring(line.indexOf('=') + 1).trim());
            }
        } catch (IOException e) {
            log.error("Can't read link table data/pch/" + fileName, e);
        }
        return table;
    }
}
