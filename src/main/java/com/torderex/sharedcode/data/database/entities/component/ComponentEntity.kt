package com.torderex.sharedcode.data.database.entities.component

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * Every property defaults to null, so a no-argument constructor exists and any field may be
 * absent. Generated equals, hashCode and copy cover only these constructor properties, including
 * the three nested entities, which are not stored; anything declared in BaseEntity is ignored.
 */
@Entity(tableName = "components")
data class ComponentEntity(
  var parent_article_id: String? = null,
  var role: String? = null,
  var position: Int? = null,
  var version: String? = null,
  var site: String? = null,
  var locale: String? = null,
  var embed_article_id: String? = null,
  var text: String? = null,
  var charscount: Double? = null,
  var wordscount: Double? = null,
  var dropcap: Boolean? = null,
  var embed_video_id: String? = null,
  var vms_id: String? = null,
  var URL: String? = null,
  var embed_type: String? = null,
  var width: Double? = null,
  var height: Double? = null,
  var caption: String? = null,
  var pic_proc: Boolean? = null,
  var provider_id: String? = null,
  var provider_username: String? = null,
  var oembedURL: String? = null,
  var oembed_id: String? = null,
  var embed_id: String? = null,
  var html: String? = null,
  var error_code: String? = null,
  var originalURL: String? = null,
  var youtube_list: String? = null,
  var youtube_channel: String? = null,

  @Ignore val oembed: OembedEntity? = null,
  @Ignore val embed: OembedEntity? = null,
  @Ignore val embedVideo: VideoEntity? = null
): BaseEntity()
