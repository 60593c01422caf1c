package com.dormeria.utils.rx

fun fibonacciSequence(count: Int): Sequence<Int> =
    generateSequence(1 to 1) { (a, b) -> b to a + b }.map { it.first }.take(count)
