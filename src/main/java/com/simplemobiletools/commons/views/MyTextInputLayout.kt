/*
 * A Material TextInputLayout subclass that adds nothing and is kept open for subclasses.
 */
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class MyTextInputLayout(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs)
