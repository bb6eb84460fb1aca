/*
 * Extends the AndroidX FileProvider unchanged, adding no behaviour of its own.
 */
package com.symebex.app.shared

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
