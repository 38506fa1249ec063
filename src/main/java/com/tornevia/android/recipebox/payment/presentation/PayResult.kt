/*
 * Builds a payment result from a raw string map by reading its resultStatus, result and memo keys.
 */
package com.tornevia.android.recipebox.payment.presentation

data class PayResult(
  val resultStatus: String,
  val result:String,
  val memo:String
){
  companion object{
    fun fromMapResult(
      rawResult: Map<String, String>
    ): PayResult {
      // A missing key yields an empty string, and the elvis turns a null value under a key into an
      // empty string too.
      return PayResult(
        resultStatus = rawResult.getOrDefault("resultStatus","") ?: "",
        result = rawResult.getOrDefault("result","") ?: "",
        memo = rawResult.getOrDefault("memo","") ?: ""
      )
    }
  }
}
