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
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.CurrencyYen
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.FolderSpecial
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.LocalDining
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.RemoveCircleOutline
import androidx.compose.material.icons.filled.RestartAlt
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
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Search

/**
 * Single place that maps app-level icon names to Material glyphs, so screens change an icon here
 * rather than at each use. Kotlin initializes every property on first access to this object, so
 * all listed vectors are resolved together then, not one at a time as screens use them.
 */
object BbIcons {

    val Add = Icons.Rounded.Add
    val Close = Icons.Rounded.Close
    /**
     * Icons.Default is the same set as Icons.Filled, so these two match the filled style of the
     * others.
     */
    val MoreVert = Icons.Default.MoreVert
    val MoreHoriz = Icons.Default.MoreHoriz
    val Search = Icons.Rounded.Search
    val Edit = Icons.Rounded.Edit
    /**
     * The outlined Edit, Delete, Inventory2, Person, ShoppingCart and FolderSpecial are imported
     * under aliases because the filled and rounded versions share those names; without the aliases
     * the imports would clash.
     */
    val EditBorder = Icons.Outlined.EditOutlined
    val Delete = Icons.Rounded.Delete
    val DeleteBorder = Icons.Outlined.DeleteOutlined
    val AddCircleOutline = Icons.Filled.AddCircleOutline
    val AddCircle = Icons.Filled.AddCircle
    val RemoveCircleOutline = Icons.Filled.RemoveCircleOutline
    val RemoveCircle = Icons.Filled.RemoveCircle

    val Star = Icons.Filled.Star
    val StarBorder = Icons.Outlined.StarBorder
    val Menu = Icons.Filled.Menu
    val Visibility = Icons.Filled.Visibility
    val VisibilityOff = Icons.Filled.VisibilityOff

    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts; keep directional glyphs such
     * as back, sort and list in this set.
     */
    val HelperOutline = Icons.AutoMirrored.Outlined.HelpOutline
    val Public = Icons.Outlined.Public
    val Cancel = Icons.Outlined.Cancel
    val ContentCopy = Icons.Outlined.ContentCopy

    /**
     * App features are paired as a filled icon and a "Border" outlined icon, for example Pantry
     * and PantryBorder, so callers can switch between the two looks of the same feature.
     */
    val Pantry = Icons.Filled.Inventory2
    val PantryBorder = Icons.Outlined.Inventory2Outlined

    val Mine = Icons.Filled.Person
    val MineBorder = Icons.Outlined.PersonOutlined

    val Shoppinglist = Icons.Filled.ShoppingCart
    val ShoppinglistBorder = Icons.Outlined.ShoppingCartOutlined

    val Collection = Icons.Filled.FolderSpecial
    val CollectionBorder = Icons.Outlined.FolderSpecialOutlined

    /**
     * Meal plan and custom food have only an outlined form here; there is no filled counterpart to
     * pair with.
     */
    val MealplanBorder = Icons.Outlined.Event

    val CustomFoodBorder = Icons.Outlined.TakeoutDining

    val Stop = Icons.Filled.Stop
    val PlayArrow = Icons.Filled.PlayArrow
    val Pause = Icons.Filled.Pause
    val Restart = Icons.Filled.RestartAlt

    val ArrowDownward = Icons.Filled.ArrowDownward
    val ArrowUpward = Icons.Filled.ArrowUpward
    val ArrowBack = Icons.AutoMirrored.Filled.ArrowBack

    val Remove = Icons.Outlined.Remove
    val CalendarMonth = Icons.Outlined.CalendarMonth
    val Schedule = Icons.Outlined.Schedule
    val AddAPhoto = Icons.Outlined.AddAPhoto
    val SyncAlt = Icons.Filled.SyncAlt
    val Refresh = Icons.Filled.Refresh
    val Settings = Icons.Filled.Settings

    val ListSort = Icons.AutoMirrored.Outlined.Sort
    val TaskAltBorder = Icons.Outlined.TaskAlt
    val CheckBorder = Icons.Outlined.Check
    val ListBorder = Icons.AutoMirrored.Outlined.List
    val ClearAllBorder = Icons.Outlined.ClearAll
    val Share = Icons.Filled.Share


    val Bookmark = Icons.Filled.Bookmark
    /**
     * BookmarkBorder is the outline-shaped glyph of the filled set, so it is drawn as an outline
     * without using Icons.Outlined.
     */
    val BookmarkBorder = Icons.Filled.BookmarkBorder
    val AccessTime = Icons.Filled.AccessTime
    val Alarm = Icons.Filled.Alarm
    val DragHandle = Icons.Filled.DragHandle
    val Download = Icons.Filled.Download
    val LocalDining = Icons.Filled.LocalDining
    val ChevronRight = Icons.Filled.ChevronRight
    val CircleBorder = Icons.Outlined.Circle
    val CheckCircle = Icons.Filled.CheckCircle
    val LocationOnBorder = Icons.Outlined.LocationOn
    val Call = Icons.Filled.Call
    val StorefrontBorder = Icons.Filled.Storefront
    val Timeline = Icons.Filled.Timeline
    val CurrencyYen = Icons.Filled.CurrencyYen
    val FilterAltBorder = Icons.Outlined.FilterAlt
}
