// Replacement for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), not the real library: a marker
// for screens that keep the system density.
package me.jessyan.autosize.internal

interface CancelAdapt
