/*
 * Drops new items whose id already matches a module's record, keeping the rest in order in a new
 * list.
 */
package com.torderex.sharedcode.data.utils

import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.DisplayModule

class DataHelper {
    companion object {
        fun <T : BaseViceModel> filterDuplicates(newItems: ArrayList<T>, moduleList: ArrayList<DisplayModule>): ArrayList<T> {
            return ArrayList(newItems.toList().filter { newItem ->
                !moduleList.any {
                    // Modules with a null record never count as matches.
                    it.getRecord()?.let { record -> record.id == newItem.id } == true
                }
            })
        }
    }
}
