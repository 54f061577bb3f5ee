/*
 * Cuts text longer than five characters down to its first five, writes it back into the EditText
 * and moves the cursor to the end.
 */
package app.util

import android.widget.EditText

class EditTextLimiter {
    companion object {
        fun limitTextLength(editText: EditText, contents: String) {
            if (contents.length>5) {
                val newText = contents.substring(0, 5)
                editText.setText(newText)
                editText.setSelection(newText.length)
            }
        }
    }
}
