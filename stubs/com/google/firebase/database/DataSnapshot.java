// Stand-in for Firebase Realtime Database: one node of the JSON tree, or nothing.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** The value here when it is of the given type, else null. */
    public <T> T getValue(Class<T> type) {
        // A mismatched type gives null; Firebase converts or throws DatabaseException.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
