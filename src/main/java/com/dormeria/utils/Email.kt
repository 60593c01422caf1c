package com.dormeria.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

fun Fragment.sendEmail(to: TextRef, subjectRef: TextRef, intentTitle: TextRef, callback: (Intent) -> Unit) {
    val context = requireContext()
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to.resolve(context)))
        .putExtra(Intent.EXTRA_SUBJECT, subjectRef.resolve(context))
    callback(Intent.createChooser(intent, intentTitle.resolve(context)))
}
