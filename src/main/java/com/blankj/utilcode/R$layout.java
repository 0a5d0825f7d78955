/*
 * Holds one int constant; since it is assigned in a static block, Java does not inline it.
 */
package com.blankj.utilcode;

public final class R$layout {

  public static final int utils_toast_view;

  private R$layout() {}

  static {
    utils_toast_view = 2131558892;
  }
}
