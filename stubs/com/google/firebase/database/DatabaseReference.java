// Stand-in for Firebase Realtime Database: a path in the JSON tree of FirebaseDatabase's file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // Any name is accepted here, while Firebase throws DatabaseException for names containing
        // . # $ [ or ].
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the file now and, after this call returns, delivers on the main thread the snapshot of
     * this node, or onCancelled when the file can't be read or parsed.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.database", "stubs/database.json");
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            DataSnapshot root = new DataSnapshot(node);
            for (String name : path) {
                root = root.child(name);
            }
            final DataSnapshot snapshot = root;
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            final DatabaseError error = new DatabaseError();
            main.post(() -> listener.onCancelled(error));
        }
    }
}
