package com.lj250.kanju;

public final class R$font {
  /**
   * Type byte 0x09 marks fonts; this sole entry has index 0.
   */
  public static final int roboto_medium_numbers = 0x7f090000;

  private R$font() {}
}
