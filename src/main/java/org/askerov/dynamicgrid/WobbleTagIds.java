/*
 * Holds one fixed int identifier, used as a tag key.
 */
package org.askerov.dynamicgrid;

public final class WobbleTagIds {
    /**
     * Callers embed this value when they compile.
     */
    public static final int dgv_wobble_tag = 0x7f08012e;
}
