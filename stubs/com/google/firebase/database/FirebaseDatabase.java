// Stand-in for the Firebase realtime database client and its server: the database is the JSON tree
// in the file that the system property firebase.database names (no property: an empty database).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty("firebase.database"), path);
    }
}
