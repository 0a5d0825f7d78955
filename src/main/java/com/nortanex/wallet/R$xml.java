/*
 * Holds the integer ids of XML resources, all sharing the 0x7f15 prefix, for code that passes them
 * to Android's XML resource lookups.
 */
package com.nortanex.wallet;

public final class R$xml {
    private R$xml() {
    }

    public static final int file_paths = 0x7f150000;
    public static final int file_paths_public = 0x7f150001;
    /**
     * Index 0x02 is skipped before this entry, and 0x08, 0x09 and 0x0b are skipped further down,
     * so these ids cannot be listed by counting upward.
     */
    public static final int standalone_badge = 0x7f150003;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150004;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150005;
    public static final int standalone_badge_gravity_top_start = 0x7f150006;
    public static final int standalone_badge_offset = 0x7f150007;
    public static final int util_code_provider_paths = 0x7f15000a;
    public static final int webox_file_paths = 0x7f15000c;
}
