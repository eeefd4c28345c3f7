// Stand-in for the Firebase realtime database's DatabaseReference: a path into the JSON file.
// A value listener gets the node on the main thread, then again whenever the file changes, until it
// is removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    static final long POLL_MILLIS = 1000;

    private final String file;
    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    DatabaseReference(String file, String path) {
        this.file = file;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        main.postDelayed(new Runnable() {
            // the file's text when it was last delivered, or the error that was
            private String seen;

            @Override
            public void run() {
                String text;
                JsonElement node;
                try {
                    text = file == null ? "{}" : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                    node = JsonParser.parseString(text);
                } catch (IOException | JsonParseException e) {
                    text = e.toString();
                    node = null;
                }
                if (!text.equals(seen)) {
                    seen = text;
                    if (node == null) {
                        listener.onCancelled(new DatabaseError(text));
                    } else {
                        for (String key : path.split("/")) {
                            node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                            if (node == null) break;
                        }
                        listener.onDataChange(new DataSnapshot(node));
                    }
                }
                // Polling goes on after onCancelled, so a later readable file still reaches
                // onDataChange; Firebase stops calling a cancelled listener.
                main.postDelayed(this, listener, POLL_MILLIS);
            }
        }, listener, 0);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        main.removeCallbacksAndMessages(listener);
    }
}
