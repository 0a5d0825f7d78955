/*
 * Stand-in for the 2.x adapter library's MultiItemEntity (the 2.x API is not served; 3.x differs).
 * A Kotlin interface, because the app overrides itemType as a property.
 */
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
