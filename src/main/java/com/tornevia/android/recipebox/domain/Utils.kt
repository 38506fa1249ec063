/*
 * Shared helpers for a recipe app, held in one stateless object whose only state is constant
 * values and two compiled patterns. Ingredient text is split into quantity and unit by
 * parseQuantityAndUnit. formatQuantity scales a quantity: it parses the text to a Double,
 * multiplies it, finds the fraction by continued fractions and prints it back with fraction
 * symbols where one fits. Other helpers cover dates and membership state, deep links, mapping
 * network errors to page states, saving bitmaps to the gallery, and drawing a whole list into one
 * tall bitmap.
 */
package com.tornevia.android.recipebox.domain

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.collection.LruCache
import androidx.recyclerview.widget.RecyclerView
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.network.ResponseError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

object Utils {
    val AUTHORITY_FILE = "com.tornevia.android.recipebox.fileprovider"
    /**
     * 30 days in milliseconds, 2,592,000,000, used as the line between Trial and Lifetime.
     */
    private val day30Millisecond = TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS)

    @Throws(IOException::class)
    fun createImageFile(context: Context, prefix: String? = null): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts a generated number between prefix and suffix, so the name is
        // prefix_timestamp_<number>.jpg. When getExternalFilesDir gives null, the default
        // temporary directory is used.
        return File.createTempFile(
            "${prefix ?: "JPEG"}_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Uses the time left until expiry. More than 30 days gives Lifetime, 1 ms to 30 days gives
     * Trial, and zero or past gives Expired. An expiry 10 days ahead gives Trial.
     */
    fun getVipState(expired: Date): AccountUser.VipState {
         val delta = expired.time - Calendar.getInstance().time.time
        return if (delta > day30Millisecond) {
            AccountUser.VipState.Lifetime
        } else if (delta in 1..day30Millisecond) {
            AccountUser.VipState.Trial
        } else {
            AccountUser.VipState.Expired
        }
    }

    /**
     * Formats with the default locale; called with no arguments it gives today's date in the form
     * year/month/day.
     */
    fun toSimpleString(date: Date = Calendar.getInstance().time, format: String = "yyyy/MM/dd"): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    fun getFullDeepLink(path: String): String {
        return "recipebox://recipebox.com/$path"
    }

    /**
     * Joins the two parts with no separator, skipping null or empty ones: ("2", "cups") gives
     * "2cups" and (null, "pinch") gives "pinch".
     */
    fun composeQuantityAndUnit(quantity: String?, unit: String?): String {
        var result = ""
        if (!quantity.isNullOrEmpty()) {
            result += quantity
        }
        if (unit.isNullOrEmpty().not()) {
            result += unit
        }
        return result
    }

    /**
     * Group 1 is the whole quantity, group 2 the number or written fraction, group 3 an optional
     * fraction symbol, and group 4 the rest after spaces, dots and slashes are skipped.
     */
    private val quantityAndUnitReg = Regex("^((\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([\u215E\u215D\u215C\u215B\u215A\u2159\u2158\u2157\u2156\u2155\u00BE\u00BC\u2154\u2153\u00BD])?)?\\s*\\.*/*(.*)\$")
    /**
     * Same quantity part as above without the remainder; it is used on one space-separated token
     * at a time.
     */
    private val quantityReg = Regex("^(\\d+(?:\\.\\d+)?\\s*(?:/\\s*\\d+(?:\\.\\d+)?)?)?\\s*([\u215E\u215D\u215C\u215B\u215A\u2159\u2158\u2157\u2156\u2155\u00BE\u00BC\u2154\u2153\u00BD])?")

    /**
     * Returns (quantity, rest of text). Each group is optional, so the match can be empty; the
     * quantity is then "" and the rest is the trimmed input.
     */
    fun parseQuantityAndUnit(str: String): Pair<String, String> {
        var qu: String? = str.trim()
        val trimmed = str.trim()
        var q: String? = null
        quantityAndUnitReg.find(trimmed).also {
            // destructured leaves out the full match, so index 0 is group 1 and index 3 is the
            // leftover text.
            val result = it?.destructured?.toList()
            if (result != null) {
                // Spaces inside the quantity are dropped, so "1 / 2" becomes "1/2".
                q = (result[1] + result[2]).replace(" ", "")
                val rest = result[3] // rest before clean up
                // The second pass runs only when q holds no '.' or '/' and a space follows the
                // quantity. Otherwise the leftover is taken as is. For "2 cups flour"
                // the result is ("2", "cups flour").
                if (q!!.contains("[./]+".toRegex()).not()
                    && (rest.startsWith(" ") || result[0].endsWith(" "))
                ) {
                    // whole number followed by a space: a fraction may come next
                    qu = rest.trim()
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
        // A quantity that was never set becomes an empty string, never null.
        return Pair(q ?: "", qu ?: "")
    }

    /**
     * Returns the input unchanged when it holds no readable number or parsing throws. "1 1/2" at
     * rate 2 gives 3.0, which is printed as "3".
     */
    fun formatQuantity(quantity: String, rate: Double = 1.0): String {
        try {
            coverQuantity2Double(quantity)?.let {
                return coverDouble2Quantity(it * rate)
            }
            return quantity
        } catch(e: Exception) {
            return quantity
        }

    }

    private fun coverQuantity2Double(str: String): Double? {
        var result: Double? = null
        try {
            // Tokens split on single spaces are summed, so "1 1/2" gives 1 + 0.5 = 1.5. A token
            // with no digits or symbol is skipped, so "cup" yields null.
            str.split(" ").forEach {
                // The pattern can match empty text, so a token with no quantity yields two empty
                // groups, which are checked on the next line.
                val values = quantityReg.find(it)?.destructured?.toList() ?: return@forEach
                if (values[0].isEmpty() && values[1].isEmpty()) return@forEach
                // "3/4" splits into two parts and gives 0.75; any other form is read as a plain
                // decimal, or 0.0 if that fails.
                val digits = values[0].replace(" ", "").split("/").let {
                    if (it.size == 2) {
                        it[0].toDouble() / it[1].toDouble()
                    } else {
                        values[0].toDoubleOrNull() ?: 0.0
                    }
                }
                // The symbol is added on top of any digits, so "1½" in one token gives 1.5.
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
        // Any exception ends the loop and returns the sum built so far, or null if no token was
        // read yet.
        return result
    }

    private fun coverDouble2Quantity(q: Double?): String {
        if (q == null) return ""
        var result = ""
        val fraction: String
        // Gives the whole part and the numerator and denominator of the fractional part. 2.5 gives
        // (2, 1, 2).
        val (i, num, den) = convertDecimalToFraction(q)
        fraction = when {
            num == 7 && den == 8 -> "⅞"
            num == 5 && den == 8 -> "⅝"
            num == 3 && den == 8 -> "⅜"
            num == 1 && den == 8 -> "⅛"
            num == 5 && den == 6 -> "⅚"
            num == 1 && den == 6 -> "⅙"
            num == 4 && den == 5 -> "⅘"
            num == 3 && den == 5 -> "⅗"
            num == 2 && den == 5 -> "⅖"
            num == 1 && den == 5 -> "⅕"
            num == 2 && den == 3 -> "⅔"
            num == 1 && den == 3 -> "⅓"
            num == 3 && den == 4 -> "¾"
            num == 1 && den == 2 -> "½"
            num == 1 && den == 4 -> "¼"
            else -> ""
        }
        // A fraction that came out as n/n counts as one more whole unit.
        val newValue = if (num == den) i + 1 else i
        // A zero whole part is left out, so 0.5 prints as "½" and 0 prints as "".
        if (newValue > 0) {
            result += "$newValue"
        }
        if (fraction.isNotEmpty()) {
            result += fraction
        } else if (num != 0) {
            // Fractions without a symbol are shown as three decimal places. With a '.' separator,
            // 2.7 gives "2" plus ".700".
            val newNumber = DecimalFormat("0.000").format(num.toDouble() / den)
            val index = newNumber.indexOf(".")
            val extra = newNumber.substring(index)
            if (extra != ".000"){
                result += newNumber.substring(index)
            }
        }
        return result
    }
    /**
     * Finds a continued fraction for the part after the decimal point and stops once h/k is within
     * a relative 1e-6 of it. Negative input is read as its absolute value.
     */
    private fun convertDecimalToFraction(x: Double): Triple<Int, Int, Int> {
        if (x < 0) {
            return convertDecimalToFraction(-x)
        }
        val tolerance = 1.0E-6
        // Trace for 2.5: i=2, x0=0.5. The first step gives a=0, h/k=0/1 and x=2. The second gives
        // a=2, h/k=1/2, which equals x0 and stops.
        val i = x.toInt()
        var x0:Double = x - i;
        var h = 1.0; var h1 = 0.0
        var k = 0.0; var k1 = 1.0
        var a:Double

        var x = x0
        while (true) {
            // first continued fraction
            a = floor(x)
            val h2 = h
            h = a * h + h1
            h1 = h2
            val k2 = k
            k = a * k + k1
            k1 = k2
            // When x - a is 0, this is infinity and the next check ends the loop; an input of 0
            // gives h/k = 0/1.
            x = 1/(x - a)
            if (abs(x0-h/k) > x0*tolerance) continue else break
        }

        return Triple(i, h.toInt(), k.toInt())
    }

    /**
     * Gives the Monday-to-Sunday week that holds base. The Calendar passed in is itself shifted
     * and returned as the first element; the second element is a copy.
     */
    fun getStartEndDayOfWeek(base: Calendar = Calendar.getInstance()): Pair<Calendar, Calendar> {
        base.let {
            val current = it.get(Calendar.DAY_OF_WEEK)
            val first = if (current == Calendar.SUNDAY)
                it.clone() as Calendar
            else {
                // Moves forward to the coming Sunday: for Monday (2) it adds 7 - 2 + 1 = 6 days.
                it.add(Calendar.DAY_OF_MONTH, (Calendar.SATURDAY - current + 1))
                it.clone() as Calendar
            }
            // From the week's Sunday, six days back is its Monday.
            base.add(Calendar.DAY_OF_MONTH, -6)
            return Pair(base, first)
        }
    }

    /**
     * Three error kinds get their own page; any other error becomes Failure carrying the error.
     */
    fun coverResponseErrorToPageSate(err: ResponseError): PageState {
        return when(err) {
            is ResponseError.InvalidToken -> PageState.NeedLogin()
            is ResponseError.NeedPermission -> PageState.NeedPermission()
            is ResponseError.NotFound -> PageState.NotFound()
            else -> PageState.Failure(err)
        }
    }

    /**
     * isSingle prints a whole number. Otherwise a value within 1e-14 of an integer prints with no
     * decimals (3.0 gives "3"), and any other value gets two places (2.5 gives "2.50").
     */
    fun formatDouble2String(d: Double, isSingle: Boolean = false): String{
        var value = d
        if (isSingle) {
            return DecimalFormat("0").format(value)
        } else {
            val df = if( abs(value - value.roundToInt()) < 1e-14) {
                DecimalFormat("0.##")
            } else {
                DecimalFormat("0.00")
            }
            return df.format(value)
        }
    }

    fun saveImage(bitmap: Bitmap, context: Context) {
        // From Android Q, the row is inserted as pending under Pictures, the PNG is written, and
        // the pending flag is cleared so other apps can see it. If insert returns null, nothing is
        // written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = contentValues()
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true)

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (uri != null) {
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, contentValues, null, null)
            }
        } else {
            // Before Q, the file goes to the external storage root, named by the current
            // millisecond time, and is then registered with MediaStore by path.
            val dir = File(Environment.getExternalStorageDirectory().toString())
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".png"
            val file = File(dir, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            val values = contentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            // .DATA is deprecated in API 29
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    private fun contentValues() : ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, as MediaStore uses them.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect; a null stream writes
                // nothing.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Renders every adapter item, including off-screen ones, into fresh view holders at the list's
     * width. The pieces are stacked vertically. Returns null when there is no adapter or nothing
     * to draw.
     */
    fun captureRecyclerView(recyclerView: RecyclerView): Bitmap? {
        var bigBitmap: Bitmap? = null
        val adapter = recyclerView.adapter
        adapter?.let { ada ->
            val itemCount = ada.itemCount
            // maxMemory is in bytes, so this is the heap limit in KB; an eighth of it is given to
            // the cache.
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            val cacheSize = maxMemory / 8
            val imagesCache = LruCache<String, Bitmap>(cacheSize)
            var totalHeight = 0

            for (pos in 0 until itemCount) {
                val viewHolder = ada.createViewHolder(recyclerView, ada.getItemViewType(pos))
                ada.onBindViewHolder(viewHolder, pos)
                // The item's width is fixed to the list's width, and its height is left free so it
                // takes its natural height.
                viewHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.measuredWidth, viewHolder.itemView.measuredHeight)

                val bitmap = Bitmap.createBitmap(
                    viewHolder.itemView.measuredWidth,
                    viewHolder.itemView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // When the item has no background, the piece is filled with white first.
                viewHolder.itemView.background?.draw(canvas)?: canvas.drawColor(Color.WHITE)
                viewHolder.itemView.draw(canvas)
                imagesCache.put(pos.toString(), bitmap)
                totalHeight += viewHolder.itemView.measuredHeight
            }

            // With no items, totalHeight is 0, which createBitmap rejects, so null is returned.
            if (totalHeight == 0) return null
            // The combined bitmap uses the list's width and the sum of all item heights.
            bigBitmap = Bitmap.createBitmap(recyclerView.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
            val bigCanvas = Canvas(bigBitmap!!)
            recyclerView.background?.draw(bigCanvas)?: bigCanvas.drawColor(Color.WHITE)
            val paint = Paint()
            var top = 0

            for (pos in 0 until itemCount) {
                val bitmap = imagesCache.get(pos.toString())!!
                bigCanvas.drawBitmap(bitmap, 0f, top.toFloat(), paint)
                top += bitmap.height
                // Each piece is freed once copied, so only the combined bitmap stays.
                bitmap.recycle()
            }
        }
        return bigBitmap
    }
}
