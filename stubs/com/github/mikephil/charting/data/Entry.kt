// Replacement for MPAndroidChart's Entry (com.github.mikephil.charting), not the real library.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)
