/*
 * Pairs an integer command type with an integer value that defaults to zero.
 */
package com.solvadex.SmartZX

data class CommandItem(val commandType: Int, val value: Int = 0)
