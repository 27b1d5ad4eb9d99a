/*
 * Wraps a mutable reference to a list of items of any type.
 */
package com.raldeza.player.data.model

class HomeRecentModel(var list: List<Any>)
