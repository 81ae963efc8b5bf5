/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.app.taoxin;

public final class Manifest
{
  public static final class permission
  {
    public static final String taoxin = "getui.permission.GetuiService.com.app.taoxin";
  }
}
