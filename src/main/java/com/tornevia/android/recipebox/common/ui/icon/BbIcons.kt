/*
 * Gathers the Material icon vectors the app draws into one object, so screens refer to BbIcons
 * members instead of choosing a style set themselves. Each property reads one vector from the
 * Compose Material icons library, mixing the Rounded, Filled, Outlined and AutoMirrored sets.
 * Outlined glyphs whose simple names clash with a Rounded or Filled import are brought in under an
 * alias ending in Outlined. All members are read-only vals with no shared mutable state.
 */
package com.tornevia.android.recipebox.common.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.CurrencyYen
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.FolderSpecial
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.LocalDining
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.outlined.ClearAll
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material.icons.outlined.TakeoutDining
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.material.icons.outlined.Edit as EditOutlined
import androidx.compose.material.icons.outlined.Delete as DeleteOutlined
import androidx.compose.material.icons.outlined.Inventory2 as Inventory2Outlined
import androidx.compose.material.icons.outlined.Person as PersonOutlined
import androidx.compose.material.icons.outlined.ShoppingCart as ShoppingCartOutlined
import androidx.compose.material.icons.outlined.FolderSpecial as FolderSpecialOutlined
import androidx.compose.material.icons.outlined.Storefront as StorefrontOutlined
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Search

/**
 * Because this is a Kotlin object, all of the property initializers below run together the first
 * time any member is accessed. A single read such as BbIcons.add therefore builds every listed
 * vector at once, and later reads return the stored values.
 */
object BbIcons {

    val add = Icons.Rounded.Add
    val close = Icons.Rounded.Close
    /**
     * Icons.Default is the library's alias for the Filled set, so these two resolve to the same
     * vectors as Icons.Filled.MoreVert and Icons.Filled.MoreHoriz.
     */
    val moreVert = Icons.Default.MoreVert
    val moreHoriz = Icons.Default.MoreHoriz
    val search = Icons.Rounded.Search
    val edit = Icons.Rounded.Edit
    /**
     * Names ending in Border hold the Outlined style. The aliased import is needed because
     * Outlined.Edit and Rounded.Edit share the simple name Edit, and two imports with the same
     * simple name would be ambiguous. deleteBorder below is aliased for the same reason.
     */
    val editBorder = Icons.Outlined.EditOutlined
    val delete = Icons.Rounded.Delete
    val deleteBorder = Icons.Outlined.DeleteOutlined
    val addCircleOutline = Icons.Filled.AddCircleOutline
    val addCircle = Icons.Filled.AddCircle
    val removeCircleOutline = Icons.Filled.RemoveCircleOutline
    val removeCircle = Icons.Filled.RemoveCircle

    val star = Icons.Filled.Star
    val starBorder = Icons.Outlined.StarBorder
    val menu = Icons.Filled.Menu
    val visibility = Icons.Filled.Visibility
    val visibilityOff = Icons.Filled.VisibilityOff

    /**
     * The AutoMirrored sets flip horizontally in right-to-left layouts. That matters for glyphs
     * that point one way, such as this question mark and, further down, the back arrow and the
     * sort and list icons.
     */
    val helperOutline = Icons.AutoMirrored.Outlined.HelpOutline
    val public = Icons.Outlined.Public
    val cancel = Icons.Outlined.Cancel
    val contentCopy = Icons.Outlined.ContentCopy

    /**
     * From here on, each feature name is paired with a filled and an outlined form of one glyph,
     * and the outlined form carries the Border suffix. A caller switches style by choosing the
     * Border variant. mealplan and customFood below have only the outlined form.
     */
    val pantry = Icons.Filled.Inventory2
    val pantryBorder = Icons.Outlined.Inventory2Outlined

    val mine = Icons.Filled.Person
    val mineBorder = Icons.Outlined.PersonOutlined

    val shoppinglist = Icons.Filled.ShoppingCart
    val shoppinglistBorder = Icons.Outlined.ShoppingCartOutlined

    val collection = Icons.Filled.FolderSpecial
    val collectionBorder = Icons.Outlined.FolderSpecialOutlined

    val mealplanBorder = Icons.Outlined.Event

    val customFoodBorder = Icons.Outlined.TakeoutDining

    val stop = Icons.Filled.Stop
    val playArrow = Icons.Filled.PlayArrow
    val pause = Icons.Filled.Pause
    val restart = Icons.Filled.RestartAlt

    /**
     * These two are plain Filled icons that do not mirror, unlike arrowBack on the next lines.
     */
    val arrowDownward = Icons.Filled.ArrowDownward
    val arrowUpward = Icons.Filled.ArrowUpward
    val arrowBack = Icons.AutoMirrored.Filled.ArrowBack

    val remove = Icons.Outlined.Remove
    val calendarMonth = Icons.Outlined.CalendarMonth
    val schedule = Icons.Outlined.Schedule
    val addAPhoto = Icons.Outlined.AddAPhoto
    val syncAlt = Icons.Filled.SyncAlt
    val refresh = Icons.Filled.Refresh
    val settings = Icons.Filled.Settings

    val listSort = Icons.AutoMirrored.Outlined.Sort
    val taskAltBorder = Icons.Outlined.TaskAlt
    val checkBorder = Icons.Outlined.Check
    val listBorder = Icons.AutoMirrored.Outlined.List
    val clearAllBorder = Icons.Outlined.ClearAll
    val share = Icons.Filled.Share


    val bookmark = Icons.Filled.Bookmark
    /**
     * Unlike the other Border names, this one comes from the Filled set. BookmarkBorder is the
     * library's own hollow bookmark glyph, so it still works as the outlined counterpart of
     * bookmark above.
     */
    val bookmarkBorder = Icons.Filled.BookmarkBorder
    val accessTime = Icons.Filled.AccessTime
    val alarm = Icons.Filled.Alarm
    val dragHandle = Icons.Filled.DragHandle
    val download = Icons.Filled.Download
    val localDining = Icons.Filled.LocalDining
    val chevronRight = Icons.Filled.ChevronRight
    /**
     * circleBorder (an empty outlined ring) and checkCircle (a filled ring with a tick) form an
     * unchecked and checked pair.
     */
    val circleBorder = Icons.Outlined.Circle
    val checkCircle = Icons.Filled.CheckCircle
    val locationOnBorder = Icons.Outlined.LocationOn
    val call = Icons.Filled.Call
    val storefrontBorder = Icons.Outlined.StorefrontOutlined
    val timeline = Icons.Filled.Timeline
    val currencyYen = Icons.Filled.CurrencyYen
    val filterAltBorder = Icons.Outlined.FilterAlt
    /**
     * doneBox maps to the filled CheckBox glyph, which is a square ticked box rather than the
     * round one in checkCircle.
     */
    val doneBox = Icons.Filled.CheckBox
    val error = Icons.Filled.Error
    val save = Icons.Filled.Save
    val navigation = Icons.Filled.Navigation
}
