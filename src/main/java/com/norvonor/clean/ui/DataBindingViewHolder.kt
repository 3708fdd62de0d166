package com.norvonor.clean.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * We want to create a separate ViewHolder for every view to bind the instance of [ViewDataBinding]
 * and an instance of [DataType] and handle the bind operation.
 */
abstract class DataBindingViewHolder<in DataType>(private val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {
    /**
     * Inflates layoutId through DataBindingUtil, so the binding's root becomes this holder's
     * itemView.
     */
    constructor(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup, attachToParent: Boolean) : this(DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent))
    /**
     * Subclasses push obj into the held binding here, once per bind.
     */
    abstract fun onBind(obj: DataType)
}
