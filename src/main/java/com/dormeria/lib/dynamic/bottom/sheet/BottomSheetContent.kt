package com.dormeria.lib.dynamic.bottom.sheet
interface BottomSheetContent<F>
