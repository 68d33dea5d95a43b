/*
 * Immutable record of one history entry: program number, schedule, commands and creation
 * timestamp.
 */
package com.solvadex.SmartZX

data class HistoryItem(
    val programNumber: Int,
    val time: String,
    val date: String,
    val days: String,
    val isEveryDay: Boolean,
    val commands: List<CommandItem>,
    val timestamp: Long = System.currentTimeMillis()
)
