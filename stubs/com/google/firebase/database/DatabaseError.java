// Stand-in for Firebase Realtime Database: what onCancelled receives when the file can't be read.
package com.google.firebase.database;

/**
 * Carries no code or message, unlike Firebase's.
 */
public class DatabaseError {
    DatabaseError() {
    }
}
