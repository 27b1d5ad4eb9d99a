/*
 * An empty marker type with no fields or behaviour.
 */
package com.raldeza.player.data.model

class HomeRecentFooter
