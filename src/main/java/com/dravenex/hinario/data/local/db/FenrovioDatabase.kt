/*
 * Abstract Room database type that adds no members to RoomDatabase.
 */
package com.dravenex.hinario.data.local.db

import androidx.room.RoomDatabase

abstract class FenrovioDatabase : RoomDatabase()
