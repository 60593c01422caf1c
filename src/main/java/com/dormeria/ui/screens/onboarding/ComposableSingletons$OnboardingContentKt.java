package com.dormeria.ui.screens.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OnboardingContentKt {
   public static final ComposableSingletons$OnboardingContentKt INSTANCE = new ComposableSingletons$OnboardingContentKt();
   /**
    * Public and non-final, so other code can still reassign these shared lambdas.
    */
   public static Function2<Composer, Integer, Unit> lambda_1;
   public static Function2<Composer, Integer, Unit> lambda_2;

   public final Function2<Composer, Integer, Unit> getLambda_1$app_csorangeRelease()
   {
      return lambda_1;
   }

   public final Function2<Composer, Integer, Unit> getLambda_2$app_csorangeRelease()
   {
      return lambda_2;
   }

   /**
    * Runs once at class load, so both lambdas are set before any getter runs and every caller
    * shares them.
    */
   static
   {
      lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985531749, false, ComposableSingletons$OnboardingContentKt$1.INSTANCE);
      lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985531390, false, ComposableSingletons$OnboardingContentKt$2.INSTANCE);
   }
}
