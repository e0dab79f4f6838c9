/*
 * Passes the repository to BaseViewModel and adds no behaviour of its own.
 */
package com.torderex.sharedcode.ui.notifications

import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.base.BaseViewModel

class NotificationsViewModel(private val repository: DataRepositoryImpl)
    : BaseViewModel(repository) {

}
