/*
 * Adds no members of its own and hands its repository straight to BaseViewModel's constructor.
 */
package com.torderex.sharedcode.ui.account

import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.base.BaseViewModel

class AccountViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository)
