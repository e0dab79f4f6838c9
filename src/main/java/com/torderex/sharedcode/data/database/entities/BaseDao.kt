/*
 * Empty marker interface; ChannelDao extends it without inheriting any members.
 */
package com.torderex.sharedcode.data.database.entities

interface BaseDao
