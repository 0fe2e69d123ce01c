package com.dravenex.hinario.data.local.db

import p0.d_2

/**
 * Declared abstract, and adds nothing to its base class.
 */
abstract class FenrovioDatabase : d_2()
