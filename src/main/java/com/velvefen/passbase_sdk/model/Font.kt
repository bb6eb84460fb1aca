/*
 * Applies a given typeface to text views but spares any view whose text equals, ignoring case, one
 * of the listed strings. Both entry points do nothing when the typeface is null and stop quietly
 * on any exception. The ViewGroup variant changes only direct TextView children, in reverse index
 * order, and keeps each child's style; the single-view variant sets the typeface as given.
 */
package com.velvefen.passbase_sdk.model

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.ui.toLowerCaseA

internal class Font {
    companion object {

        // Texts matching one of these strings keep their own font
        private fun canChange(view: TextView): Boolean {
            // Each entry is a string resource id, and its text is compared with the view's text
            // after toLowerCaseA is applied to both.
            val dontReplace = mutableListOf(
                    R.string.passbase_by_passbase
            )

            val id = dontReplace.find {
                val string = view.context.getString(it)
                string.toLowerCaseA() == view.text.toString().toLowerCaseA()
            }

            // find returns the matching resource id, which is positive, so a match gives false;
            // with no match the value falls back to -1 and gives true.
            return (id ?: -1) < 0
        }

        fun forLayout(
                parent: ViewGroup,
                typeface: Typeface?
        ) {
            if (typeface != null) {
                try {
                    for (index in parent.childCount - 1 downTo 0) {
                        val child = parent.getChildAt(index)
                        when (child) {
                            is ViewGroup -> {

                            }
                            is TextView -> {
                                if (canChange(child)) {
                                    // Passing the child's current style keeps bold or italic text
                                    // in that style under the new family.
                                    child.setTypeface(typeface, child.typeface.style)
                                }
                            }
                            is EditText -> {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Unlike the ViewGroup variant, this does not pass the view's current style along with the
         * typeface.
         */
        fun forLayout(parent: TextView, typeface: Typeface?) {
            if (typeface != null) {
                try {
                    if (canChange(parent)) {
                        parent.typeface = typeface
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
