// Stand-in for Firebase Realtime Database, which no registry here serves. The database is a JSON
// tree in the file named by the system property firebase.database (default stubs/database.json,
// from the project's root).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp here, while Firebase throws unless the default app is initialised.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
