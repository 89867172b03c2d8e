package com.zaldeto.core.extension

/** Splits a comma-separated text (e.g. image URLs) into its non-blank parts. */
fun toStringList(text: String?): ArrayList<String> =
    text?.split(",")?.map { it.trim() }?.filterTo(ArrayList()) { it.isNotEmpty() } ?: ArrayList()
