package com.torderex.sharedcode.data.database.embedded

import androidx.room.ColumnInfo

//
// database data local holder object
//
data class LocalImage (
    @ColumnInfo(name = "alt_text")      var alt_text: String? = null,
    @ColumnInfo(name = "caption")       var caption: String? = null,
    @ColumnInfo(name = "credit")        var credit: String? = null,
    @ColumnInfo(name = "filename")      var filename: String? = null,
    @ColumnInfo(name = "filesize")      var filesize: String? = null,
    @ColumnInfo(name = "cover_json")    var cover_json: String? = null,
    @ColumnInfo(name = "thumbnail_url") var thumbnail_url: String? = null,
    @ColumnInfo(name = "thumbnail_url_16_9") var thumbnail_url_16_9: String? = null,
    @ColumnInfo(name = "thumbnail_url_1_1") var thumbnail_url_1_1: String? = null,
    @ColumnInfo(name = "thumbnail_url_2_3") var thumbnail_url_2_3: String? = null,
    @ColumnInfo(name = "thumbnail_url_10_4") var thumbnail_url_10_4: String? = null,
    @ColumnInfo(name = "thumbnail_url_10_3") var thumbnail_url_10_3: String? = null,
    @ColumnInfo(name = "thumbnail_url_7_10") var thumbnail_url_7_10: String? = null,
    @ColumnInfo(name = "thumbnail_url_952_498") var thumbnail_url_952_498: String? = null
)
