/*
 * Holds the integer ids of XML resources, one constant per file, in the same packed layout as the
 * image ids, with the shared prefix 0x7F10 here. The class has no state or behaviour.
 */
package com.nortanex.feature0.export;

public final class R$xml {
  /**
   * The private constructor stops instances from being made; only the static constants are used.
   */
  private R$xml() {
  }

  public static final int file_paths = 2132082688;

  public static final int file_paths_public = 2132082689;

  public static final int network_security_config = 2132082690;

  public static final int standalone_badge = 2132082691;

  public static final int standalone_badge_gravity_bottom_end = 2132082692;

  public static final int standalone_badge_gravity_bottom_start = 2132082693;

  public static final int standalone_badge_gravity_top_start = 2132082694;

  public static final int standalone_badge_offset = 2132082695;

  /**
   * The values jump from 2132082695 to 2132082697 here, and from 2132082698 to 2132082700 below,
   * so the ids are not contiguous.
   */
  public static final int update_file_path = 2132082697;

  public static final int util_code_provider_paths = 2132082698;

  public static final int webox_file_paths = 2132082700;
}
