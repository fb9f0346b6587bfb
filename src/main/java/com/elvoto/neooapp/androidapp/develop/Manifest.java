/*
 * Defines the full permission name strings this package declares for cloud-to-device messaging and
 * maps receiving.
 */
package com.elvoto.neooapp.androidapp.develop;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.elvoto.neooapp.androidapp.develop.permission.C2D_MESSAGE";
      public static final String MAPS_RECEIVE="com.elvoto.neooapp.androidapp.develop.permission.MAPS_RECEIVE";
   }
}
