// Replacement for IndicatorSeekBar's SeekParams (com.warkiz.widget), not the real library.
package com.warkiz.widget

/** thumbPosition is the tick the thumb is on, counted from 0. */
class SeekParams(val thumbPosition: Int)
