package com.torderex.sharedcode.data.database
