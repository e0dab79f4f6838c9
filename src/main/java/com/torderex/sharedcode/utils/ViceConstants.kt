/*
 * Holds the fixed list of main-menu entries and a lookup from tag to entry. Each entry is a
 * parcelable record with a title, an empty description, a feed type, a tag and two identifier
 * strings. The array is built when the companion object is initialized, and each title is read
 * from string resources through ViceApplication.getContext(). That context must therefore be
 * usable before anything in the companion is first touched. getMenuByTag then scans this same
 * shared array.
 */
package com.torderex.sharedcode.utils

import android.os.Parcelable
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import kotlinx.parcelize.Parcelize

class ViceConstants {
  /**
   * Parcelize writes every primary-constructor property to the Parcel, including isSelected. All
   * properties are var, so changing an entry held in mainMenuOrder, for example its isSelected
   * flag, is seen by every other reader of the array.
   */
  @Parcelize
  data class MenuOrder(
    var title: String?,
    var description: String,
    var feedType: FeedType,
    var tag: String,
    var sectionId: String,
    var canonicalTopicId: String?,
    var isSelected: Boolean = false
  ) : Parcelable

  /**
   * In mainMenuOrder, FOR_YOU, POPULAR and VIDEO each appear once, and the other 16 entries are
   * SECTION.
   */
  enum class FeedType {
    FOR_YOU, POPULAR, VIDEO, SECTION
  }

  companion object {
    /**
     * Declared as val rather than const val, so Kotlin reads it through the companion object.
     */
    val VICETV_CHANNEL_ID = "57a204098cb727dec794c6a3"

    /**
     * The array's order is the menu order, with 19 entries. Titles are resolved once, at
     * initialization, so later resource or locale changes don't update them. The non-section
     * entries reuse a name-like string as sectionId and an empty canonicalTopicId. Among section
     * entries, only "world" has an empty canonicalTopicId.
     */
    val mainMenuOrder: Array<MenuOrder> = arrayOf(
      MenuOrder(
        ViceApplication.getContext().getString(R.string.for_you),
        "",
        FeedType.FOR_YOU,
        "for-you",
        "forYou",
        ""
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.popular),
        "",
        FeedType.POPULAR,
        "popular",
        "popular",
        ""
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.news),
        "",
        FeedType.SECTION,
        "news",
        "5d387c9b3a09250008932ffd",
        "57a204af8cb727dec7951d13"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.world_news),
        "",
        FeedType.SECTION,
        "world",
        "5ed4142c212b2b00955fd301",
        ""
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.video),
        "",
        FeedType.VIDEO,
        "video",
        "video",
        ""
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.tech),
        "",
        FeedType.SECTION,
        "tech",
        "5cae7020ee584a00089537dd",
        "57a204a78cb727dec79516dd"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.music),
        "",
        FeedType.SECTION,
        "music",
        "5cae7049d1043e0007e5bd6e",
        "57a204a98cb727dec79518b3"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.food),
        "",
        FeedType.SECTION,
        "food",
        "5cae705eee584a00089537ed",
        "57a204aa8cb727dec7951953"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.health),
        "",
        FeedType.SECTION,
        "health",
        "5cae707ed1043e0007e5bd76",
        "57a204a68cb727dec7951679"
      ),

      MenuOrder(
        ViceApplication.getContext().getString(R.string.money),
        "",
        FeedType.SECTION,
        "money",
        "5cae7073d1043e0007e5bd74",
        "57a204a98cb727dec7951877"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.drugs),
        "",
        FeedType.SECTION,
        "drugs",
        "5cc0c9deecc31800074898c5",
        "57a204a58cb727dec7951606"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.identity),
        "",
        FeedType.SECTION,
        "identity",
        "5cae7092e46ca2000785af09",
        "57a2053c8cb727dec795895b"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.games),
        "",
        FeedType.SECTION,
        "games",
        "5cae7068e46ca2000785af01",
        "57a205108cb727dec7956778"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.entertainment),
        "",
        FeedType.SECTION,
        "entertainment",
        "5cc0c9ce1fe57a000702e280",
        "57a204c98cb727dec79531a4"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.environment),
        "",
        FeedType.SECTION,
        "environment",
        "5cc0c9f402dfc800074283b2",
        "57a204ae8cb727dec7951c96"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.travel),
        "",
        FeedType.SECTION,
        "travel",
        "5cc0ca065130f4000b40813b",
        "57a204a58cb727dec79515fc"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.sports),
        "",
        FeedType.SECTION,
        "sports",
        "5cae7086d1043e0007e5bd78",
        "57a204a98cb727dec795189f"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.sex),
        "",
        FeedType.SECTION,
        "sex",
        "5cae7055ee584a00089537eb",
        "57a204a68cb727dec79516c9"
      ),
      MenuOrder(
        ViceApplication.getContext().getString(R.string.life),
        "",
        FeedType.SECTION,
        "life",
        "5d39d30c93e73a00081bcc97",
        "57a205058cb727dec7955f26"
      )
    )

    /**
     * Scans the entries in array order and returns the first whose tag equals the argument. The
     * return inside forEachIndexed leaves getMenuByTag itself, not just the lambda. Tags in the
     * array are distinct, so the first match is the only one. For example, "tech" yields the sixth
     * entry.
     */
    fun getMenuByTag(tag: String?): MenuOrder? {
      // A null tag skips the scan entirely.
      tag?.let { tag ->
        mainMenuOrder.forEachIndexed { _, menuOrder ->
          if (menuOrder.tag == tag) return menuOrder
        }
      }
      // Reached for a null tag or when nothing matches. The comparison is case-sensitive, so
      // "Tech" also ends here.
      return null
    }
  }
}
