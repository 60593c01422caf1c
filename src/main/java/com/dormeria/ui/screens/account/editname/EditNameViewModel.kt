package com.dormeria.ui.screens.account.editname

import androidx.lifecycle.ViewModel

abstract class EditNameViewModel : ViewModel()
