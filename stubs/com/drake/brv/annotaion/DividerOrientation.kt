// Replacement for BRV's DividerOrientation (com.drake.brv.annotaion), not the real library.
package com.drake.brv.annotaion

/**
 * Only GRID exists here; BRV also has VERTICAL and HORIZONTAL.
 */
enum class DividerOrientation {
    /** The divider drawable fills the gaps between columns and between rows. */
    GRID
}
