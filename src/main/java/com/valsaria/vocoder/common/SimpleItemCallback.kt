package com.valsaria.vocoder.common

import android.annotation.SuppressLint
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.KeyedItem

class SimpleItemCallback : ItemCallbackWithData<Any?>() {
	@SuppressLint("DiffUtilEquals")
	override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
		// Only keys are compared, so any pair that isn't both KeyedItem always counts as changed.
		return if (oldItem is KeyedItem && newItem is KeyedItem) {
			oldItem.key == newItem.key
		} else false
	}

	override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
		return if (oldItem is KeyedItem && newItem is KeyedItem) {
			oldItem.key == newItem.key
		} else oldItem == newItem
	}
}
