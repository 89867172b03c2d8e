// Replacement for MPAndroidChart's ComponentBase (com.github.mikephil.charting), not the real library.
package com.github.mikephil.charting.components

/** An axis, legend or description switch; the replacement LineChart draws none of these parts. */
class ComponentBase {
    var isEnabled = true
}
