/*
 * Converts a raw string map payment result into three fields, falling back to an empty string for
 * any absent key.
 */
package com.tornevia.android.recipebox.payment

data class PayResult(
    val resultStatus: String,
    val result: String,
    val memo: String,
) {
    companion object {
        /**
         * A key that is present but holds a null value also becomes an empty string through the
         * elvis fallback.
         */
        fun fromMapResult(rawResult: Map<String, String>) = PayResult(
            resultStatus = rawResult.getOrDefault("resultStatus", "") ?: "",
            result = rawResult.getOrDefault("result", "") ?: "",
            memo = rawResult.getOrDefault("memo", "") ?: "",
        )
    }
}
