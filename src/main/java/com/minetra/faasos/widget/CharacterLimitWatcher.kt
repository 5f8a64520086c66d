package com.minetra.faasos.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Watches an input: cuts it to [maxLength] characters and [maxLines] lines, and publishes the
 * text as typed, the text (trimmed unless spaces are kept) and the search query, which is that
 * text once it has [minLength] characters and empty before.
 */
class CharacterLimitWatcher private constructor(
    private val minLength: Int,
    private val maxLength: Int,
    private val maxLines: Int,
    private val keepSpaces: Boolean
) : TextWatcher {

    constructor() : this(0, Int.MAX_VALUE, Int.MAX_VALUE, true)
    constructor(keepSpaces: Boolean) : this(0, Int.MAX_VALUE, Int.MAX_VALUE, keepSpaces)
    constructor(minLength: Int) : this(minLength, Int.MAX_VALUE, Int.MAX_VALUE, true)
    constructor(maxLength: Int, maxLines: Int) : this(0, maxLength, maxLines, true)

    private val inputText = MutableLiveData<String>()
    private val text = MutableLiveData<String>()
    private val searchQuery = MutableLiveData<String>()

    /** The text exactly as typed. */
    fun getInputText(): LiveData<String> = inputText
    fun getFontLiveData(): LiveData<String> = inputText

    fun getTextLiveData(): LiveData<String> = text
    fun textLiveData(): LiveData<String> = text
    fun getTextChanges(): LiveData<String> = text

    fun getSearchQuery(): LiveData<String> = searchQuery

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (s.length > maxLength) {
            s.delete(maxLength, s.length)
            return // the delete calls this watcher again with the cut text
        }
        var lines = 1
        for (i in s.indices) {
            if (s[i] == '\n' && ++lines > maxLines) {
                s.delete(i, s.length)
                return
            }
        }
        val typed = s.toString()
        val value = if (keepSpaces) typed else typed.trim()
        inputText.value = typed
        text.value = value
        searchQuery.value = if (value.length >= minLength) value else ""
    }
}
