// Stand-in for Firebase storage's StorageReference.
package com.google.firebase.storage;

public class StorageReference {
}
