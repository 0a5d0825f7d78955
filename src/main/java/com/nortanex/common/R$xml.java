/*
 * Gives each XML resource an integer ID as a public static final constant, with values starting
 * 0x7f15 and not contiguous.
 */
package com.nortanex.common;

public final class R$xml {
  public static final int file_paths = 0x7f150000;
  public static final int file_paths_public = 0x7f150001;
  public static final int network_security_config = 0x7f150002;
  public static final int standalone_badge = 0x7f150003;
  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;
  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;
  public static final int standalone_badge_gravity_top_start = 0x7f150006;
  public static final int standalone_badge_offset = 0x7f150007;
  /**
   * 0x7f150008 is skipped between these entries, so IDs cannot be stepped through by increment.
   */
  public static final int update_file_path = 0x7f150009;
  public static final int util_code_provider_paths = 0x7f15000a;
  public static final int webox_file_paths = 0x7f15000c;

  private R$xml() {
  }
}
