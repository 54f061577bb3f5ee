package com.zendevo.architecture.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input field that offers no copy, cut or paste menu: the selection and insertion action modes
 * are refused, so phone numbers and codes are typed rather than pasted.
 */
class NullMenuEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val noMenu = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    init {
        customSelectionActionModeCallback = noMenu
        if (Build.VERSION.SDK_INT >= 23) customInsertionActionModeCallback = noMenu
        isLongClickable = false
    }

    override fun isSuggestionsEnabled(): Boolean = false
}
