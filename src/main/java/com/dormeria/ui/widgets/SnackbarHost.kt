package com.dormeria.ui.widgets

import android.view.View

interface SnackbarHost {
    val rootLayout: View
}
