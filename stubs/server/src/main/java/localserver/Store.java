package localserver;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Part of the local stand-in for the app's servers: one JSON document kept in a file under run/, so a
 * restart keeps accounts and saved records. Callers synchronize on their own object and call save()
 * after each change.
 */
final class Store {
    private final Path file;
    final JSONObject root;

    Store(Path file) throws IOException {
        this.file = file;
        root = Files.exists(file) ? new JSONObject(Files.readString(file)) : new JSONObject();
    }

    void save() {
        try {
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.write(tmp, root.toString(2).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Next id of the counter stored under key, starting at 1. */
    int nextId(String key) {
        int id = root.optInt(key, 1);
        root.put(key, id + 1);
        return id;
    }
}
