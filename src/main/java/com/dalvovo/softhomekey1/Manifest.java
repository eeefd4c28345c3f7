/*
 * Holds one permission name as a compile-time string constant.
 */
package com.dalvovo.softhomekey1;

public final class Manifest {

  public static final class permission {
    /**
     * Being a compile-time constant, this string is copied into any code that reads it.
     */
    public static final java.lang.String C2D_MESSAGE = "com.dalvovo.softhomekey2.permission.C2D_MESSAGE";
}
}
