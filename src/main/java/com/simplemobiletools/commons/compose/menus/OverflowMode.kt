package com.simplemobiletools.commons.compose.menus

/** When a menu action goes to the overflow menu. */
enum class OverflowMode { IF_NECESSARY }
