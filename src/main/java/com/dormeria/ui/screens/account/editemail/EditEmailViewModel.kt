package com.dormeria.ui.screens.account.editemail

import androidx.lifecycle.ViewModel

abstract class EditEmailViewModel : ViewModel()
