package com.tornevia.android.recipebox.common.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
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
                if(!hasFractionInQuantity && this[2].isEmpty() && this[1].endsWith(" ")) {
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

    /**
     * Saves [bitmap] as a PNG entry of MediaStore's images in Pictures/, named `<prefix>_<time>.png`.
     * Blocking I/O: call it off the main thread.
     */
    fun savePictureToGallery(resolver: ContentResolver, bitmap: Bitmap, prefix: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${prefix}_${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("无法保存图片")
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // quantity + unit ([\d\s./]+)(<units>)?
    private val quantityAndUnitReg = "^((\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([⅞⅝⅜⅛⅚⅙⅘⅗⅖⅕¾¼⅔⅓½])?)?\\s*\\.*/*(.*)$".toRegex()
    private val quantityReg = "^(\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([⅞⅝⅜⅛⅚⅙⅘⅗⅖⅕¾¼⅔⅓½])?".toRegex()

    /**
     * Splits "1 1/2 cup" into ("1 1/2", "cup"): the quantity (digits, a written fraction or a
     * fraction sign) and the rest of the text.
     */
    fun parseQuantityAndUnit(str: String): Pair<String, String> {
        var qu: String? = str.trim()
        val trimmed = str.trim()
        var q: String? = null
        // Multi-line text cannot match, since '.' stops at a line break. Then q stays null and the
        // whole trimmed text comes back as the second value.
        quantityAndUnitReg.find(trimmed).also {
            val result = it?.destructured?.toList()
            if (result != null) {
                // Spaces are dropped. For "1/2 cup", q is "1/2" and rest is "cup".
                q = (result[1] + result[2]).replace(" ", "")
                val rest = result[3] // rest before clean up
                qu = rest
                // The second pass runs only when q holds no '.' or '/' and is a whole number
                // followed by a space. Otherwise the leftover is taken as is. For "2 cups flour"
                // the result is ("2", "cups flour").
                if (q!!.contains("[./]+".toRegex()).not()
                    && result[2].isEmpty() && result[1].endsWith(" ")
                ) {
                    // whole number followed by a space: a fraction may come next
                    val quAndUnit = quantityAndUnitReg.find(rest.trim())?.destructured?.toList()
                    if (quAndUnit != null) {
                        if (quAndUnit[1].isBlank() && quAndUnit[2].isNotEmpty()) {
                            // e.g. "1 ½ cup": the fraction symbol belongs to the quantity
                            q = "$q ${quAndUnit[2]}"
                            qu = quAndUnit[3]
                        } else if (quAndUnit[1].contains("/")) {
                            // e.g. "1 1/2 cup": the written fraction belongs to the quantity
                            q = "$q ${quAndUnit[1]}"
                            qu = quAndUnit[3]
                        }
                    }
                } else {
                    qu = rest
                }
            }
        }
        // Both values are always non-null. An unparsed part becomes "".
        return Pair(q ?: "", qu ?: "")
    }

    /**
     * Splits a quantity text such as "3个" into (3, "个", "3"): the whole amount a stepper can count
     * (0 when the quantity is no whole number, as in "0.5kg" or "适量"), the unit, and the quantity
     * part of the text.
     */
    fun getAmountFromQuantityUnit(str: String): Triple<Int, String, String> {
        val (quantity, unit) = parseQuantityAndUnit(str)
        return Triple(quantity.toIntOrNull() ?: 0, unit, quantity)
    }

    /**
     * The number a quantity text stands for: "1 1/2" and "1½" give 1.5; null when nothing parses.
     */
    fun coverQuantity2Double(str: String): Double? {
        var result: Double? = null
        try {
            // Tokens split on single spaces are summed, so "1 1/2" gives 1 + 0.5 = 1.5. A token
            // with no digits or symbol adds 0, so "cup" yields 0.0 rather than null.
            str.split(" ").forEach {
                val values = quantityReg.find(it)?.destructured?.toList() ?: return@forEach
                val digits = values[0].replace(" ", "").split("/").let {
                    if (it.size == 2) {
                        it[0].toDouble() / it[1].toDouble()
                    } else {
                        values[0].toDoubleOrNull() ?: 0.0
                    }
                }
                result = if (result == null) digits else result!! + digits
                val fraction =  when (values[1]) {
                    "⅛" -> 0.125
                    "⅜" -> 0.375
                    "⅝" -> 0.625
                    "⅞" -> 0.875
                    "⅙" -> 1.0/6
                    "⅚" -> 5.0/6
                    "⅕" -> 0.2
                    "⅖" -> 0.4
                    "⅗" -> 0.6
                    "⅘" -> 0.8
                    "¼" -> 0.25
                    "⅓" -> 1.0/3
                    "¾" -> 0.75
                    "⅔" -> 2.0/3
                    "½" -> 0.5
                    else -> 0.0
                }
                result = result!! + fraction
            }
        } catch (e: Exception) {
        }
        return result
    }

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
