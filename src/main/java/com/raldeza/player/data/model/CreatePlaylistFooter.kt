package com.raldeza.player.data.model

/**
 * 自定义新增歌单footer
 */
class CreatePlaylistFooter
