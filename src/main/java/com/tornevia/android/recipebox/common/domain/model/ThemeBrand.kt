/*
 * Enumerates the theme colour choices, each pairing a string-resource title with an int code. from
 * turns a code back into a constant.
 */
package com.tornevia.android.recipebox.common.domain.model

import androidx.annotation.StringRes
import com.tornevia.android.recipebox.R

enum class ThemeBrand(@StringRes val titleResId: Int?, val code: Int) {
    DEFAULT(R.string.theme_default, 0),
    MONET(R.string.theme_monet, 1),
    BLUE(R.string.theme_blue, 2),
    LIGHT_BLUE(R.string.theme_lightblue, 3),
    BLUE_GREY(R.string.theme_bluegrey, 4),
    RED(R.string.theme_red, 5),
    PINK(R.string.theme_pink, 6),
    PURPLE(R.string.theme_purple, 7),
    DEEP_PURPLE(R.string.theme_deeppurple, 8),
    INDIGO(R.string.theme_indigo, 9),
    CYAN(R.string.theme_cyan, 10),
    TEAL(R.string.theme_teal, 11),
    LIME(R.string.theme_lime, 12),
    YELLOW(R.string.theme_yellow, 13),
    AMBER(R.string.theme_amber, 14),
    ORANGE(R.string.theme_orange, 15),
    DEEP_ORANGE(R.string.theme_deeporange, 16);


    companion object {
        /**
         * Uses a linear search over values() and falls back to DEFAULT for any code that matches
         * no constant, so 99 yields DEFAULT. Renumbering a constant changes which theme an
         * existing code resolves to.
         */
        fun from(code: Int): ThemeBrand = values().firstOrNull { it.code == code } ?: DEFAULT
    }
}
