/*
 * Callback for a section click, passing a possibly null name; implementers may skip overriding it,
 * since the default does nothing.
 */
package com.torderex.sharedcode.ui.base

interface ActivityListener {
    fun onSectionClicked(sectionName: String?) {}
}
