/*
 * A view model that adds nothing to BaseViewModel beyond taking the injected data repository.
 */
package com.torderex.sharedcode.ui.inappbrowser

import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.base.BaseViewModel

class InAppBrowserViewModel constructor(private val repository: DataRepositoryImpl)
    : BaseViewModel(repository)
