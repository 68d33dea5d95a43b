/*
 * Supplies the constant tag string "SmsReceiver" when invoked as a function.
 */
package com.solvadex.SmartZX

internal object SmsReceiverTagLambda : () -> String {
    override fun invoke(): String = "SmsReceiver"
}
