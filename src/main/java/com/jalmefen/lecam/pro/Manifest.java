/*
 * Exposes one permission name as a compile-time String constant for referencing code.
 */
package com.jalmefen.lecam.pro;

public final class Manifest
{
  public static final class permission
  {
    public static final java.lang.String C2D_MESSAGE = "com.jalmefen.exposure.permission.C2D_MESSAGE";
  }
}
