/*
 * Holds four int constants with constant initializers, which Java inlines into any code that reads
 * them.
 */
package com.blankj.utilcode;

public final class R$id {

  public static final int utvBottomIconView = 2131363722;

  public static final int utvLeftIconView = 2131363723;

  public static final int utvRightIconView = 2131363724;

  public static final int utvTopIconView = 2131363725;

  private R$id() {}
}
