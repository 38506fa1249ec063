/*
 * Recipe difficulty levels with integer codes, where code 0 means the level is unknown.
 */
package com.tornevia.android.recipebox.domain

enum class RecipeDifficulty(val code: Int) {
    Unknown(0),
    Easy(1),
    Medium(2),
    Hard(3);

    /**
     * Returns the constant's name, for example "Medium", and is not localized.
     */
    val text: String get() = this.name

    companion object {
        /**
         * Any code outside 1 to 3, such as 0 or 7, maps to Unknown, so decoding never throws.
         */
        fun getTypeByCode(code: Int): RecipeDifficulty {
            return when (code) {
                1 -> Easy
                2 -> Medium
                3 -> Hard
                else -> {
                    Unknown
                }
            }
        }
    }

}
