// Replacement for MPAndroidChart's LineData (com.github.mikephil.charting), not the real library.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) {
    val dataSets = dataSets.toList()

    fun setDrawValues(enabled: Boolean) = dataSets.forEach { it.setDrawValues(enabled) }
}
