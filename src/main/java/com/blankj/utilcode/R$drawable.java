/*
 * Holds one int constant, set in a static initializer; the private constructor blocks outside
 * instantiation.
 */
package com.blankj.utilcode;

public final class R$drawable {

  public static final int utils_toast_bg;

  private R$drawable() {}

  static {
    utils_toast_bg = 2131231622;
  }
}
