/*
 * Permission name constants, each the app package name followed by a permission suffix.
 */
package com.elvoto.neooapp.androidapp.asknl;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.elvoto.neooapp.androidapp.asknl.permission.MAPS_RECEIVE";
    public static final String C2D_MESSAGE="com.elvoto.neooapp.androidapp.asknl.permission.C2D_MESSAGE";
  }
}
