package com.tornevia.android.recipebox.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object Utils {

    fun cover2QuantityUnit(str: String) : Pair<Double,String> {
        return try {
            val text = str.trim()
            // A string that is only a number, like " 2.5 ", returns (2.5, "").
            text.toDouble().let {
                Pair(it, "")
            }
        }catch (e: NumberFormatException) {
            var text = str.trim()
            var quantity: String = ""
            var unit: String = ""
            // Every part of the pattern is optional, so it fails only on text with an inner line
            // break, giving (0.0, "").
            quantityAndUnitReg.find(text)?.destructured?.toList()?.run {
                quantity = quantity + this[1] + this[2]
                quantity = quantity.replace(" ", "")
                unit = this[3]
                // check the last unit for example:
                // 1姜葱蒜	散装、每个2～5元	2～5	元
                // 1姜葱蒜	散装	    2～5	元
                val hasFractionInQuantity = quantity.contains(Regex("[./]+"))
                if(!hasFractionInQuantity && unit.startsWith(" ")) {
                    quantityAndUnitReg.find(unit.trim())?.destructured?.toList()?.run {
                        when {
                            // this[1] is the number, this[2] the fraction sign, this[3] the rest;
                            // a lone fraction sign is joined after a space.
                            this[1].isBlank() && this[2].isNotEmpty() -> {
                                quantity = quantity + " " + this[2]
                                unit = this[3]
                            }
                            this[1].contains("/") -> {
                                quantity = quantity + " " + this[1]
                                unit = this[3]
                            }
                        }
                    }
                }
            }
            // Only a plain decimal parses here; a quantity like "1/2" or one holding a fraction
            // sign yields 0.0.
            Pair(quantity.toDoubleOrNull() ?: 0.0, unit)
        }catch (e: Exception) { Pair(0.0, str) }
    }

    /**
     * A quantity as text: whole numbers without decimals ("2"), others with at most two ("0.33").
     */
    fun coverDouble2String(value: Double): String = DecimalFormat("0.##").format(value)

    @Throws(IOException::class)
    fun getExternalImageFile(context: Context, prefix: String?=null) : File {
        // Names are per second, so two calls within one second give the same file.
        val time = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now())
        val prefixStr = prefix ?: "rb"
        val fileName = "${prefixStr}_${time}.jpg"
        return File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            fileName
        )
    }

    // quantity + unit ([\d\s./]+)(<units>)?
    private val quantityAndUnitReg = "^((\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([⅞⅝⅜⅛⅚⅙⅖⅕¾¼⅔⅓½])?)?\\s*\\.*/*(.*)$".toRegex()
    private val quantityReg = "^(\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([⅞⅝⅜⅛⅚⅙⅖⅕¾¼⅔⅓½])?".toRegex()

    suspend fun compressedFile(context: Context, file:File) : File {
        return Compressor.compress(context, file){
            // change to WEBP.
            val destFormat =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    Bitmap.CompressFormat.WEBP_LOSSY else
                    Bitmap.CompressFormat.WEBP
            size(1_048_576)
            default(format = destFormat)
        }

    }
}
