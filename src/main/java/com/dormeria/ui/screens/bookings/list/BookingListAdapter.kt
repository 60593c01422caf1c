/*
 * Shows bookings as text rows built in code, each reading the booking's price formatted for the
 * device locale. setRideListItems replaces the whole list and redraws every row. A tap on a row
 * passes that row's booking to the callback given at construction.
 */
package com.dormeria.ui.screens.bookings.list

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction
import java.util.Locale

/**
 * One row per booking with its price; a tap hands the booking to onItemClick.
 */
class BookingListAdapter(private val onItemClick: (Booking) -> Unit) : RecyclerView.Adapter<BookingListAdapter.ViewHolder>() {
    private var items: List<Booking> = emptyList()

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setRideListItems(items: List<Booking>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Sixteen density-independent pixels converted to physical pixels. At density 2.0 this
        // gives 32, so rows get 32 px side padding and a 96 px height.
        val padding = (parent.resources.displayMetrics.density * 16).toInt()
        return ViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 3)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = items[position]
        holder.textView.text = DefaultFormatMoneyAction(Locale.getDefault())(booking.price).resolve(holder.textView.context)
        // The listener is set again on each bind, so a reused row always reports the booking it
        // shows now.
        holder.textView.setOnClickListener { onItemClick(booking) }
    }
}
