/*
 * Holds one fixed int identifier that callers read by name.
 */
package org.askerov.dynamicgrid;

public final class OverlapSwitchStraightLineIds {
    /**
     * Callers embed this value when they compile.
     */
    public static final int dgv_overlap_if_switch_straight_line = 0x7f0600a8;
}
