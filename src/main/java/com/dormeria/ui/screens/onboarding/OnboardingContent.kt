/*
 * Renders the onboarding screen: a centered logo, a title, three numbered steps and a continue
 * button held at the bottom. OnboardingContent lays everything out in one Column inside
 * ScreenContainer, and each step row comes from the private Step, which draws its digit over a
 * filled 22 dp circle. The button is the only interaction and simply forwards to the caller's
 * onClickContinue.
 */
package com.dormeria.ui.screens.onboarding

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.systemBarsPadding
import com.dormeria.R
import com.dormeria.lib.compose.ScreenContainer
import com.dormeria.lib.compose.composables.PreviewContainer
import com.dormeria.lib.compose.composables.RoundedFilledButton
import com.dormeria.lib.compose.theme.themeColors

@Composable
fun OnboardingContent(onClickContinue: () -> Unit) {
    ScreenContainer {
        // systemBarsPadding comes first so the 40 dp top and 16 dp side and bottom paddings are
        // added inside the system bar insets instead of under the bars.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .padding(top = 40.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.onboarding_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.onboarding_title),
                style = MaterialTheme.typography.h4
            )
            Spacer(Modifier.height(32.dp))
            Step(number = 1, text = R.string.onboarding_step1)
            Step(number = 2, text = R.string.onboarding_step2)
            Step(number = 3, text = R.string.onboarding_step3)
            // The weighted spacer takes whatever height is left after the fixed children, pushing
            // the button to the bottom; with no room left it gets zero height.
            Spacer(Modifier.weight(1f))
            RoundedFilledButton(
                Modifier.align(Alignment.CenterHorizontally),
                stringResource(R.string.onboarding_continue),
                { onClickContinue() }
            )
        }

    }
}

@Composable
private fun Step(number: Int, @StringRes text: Int){
    // Padding follows defaultMinSize, so the 56 dp minimum includes the 8 dp above and below,
    // leaving at least 40 dp for the circle and text.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 56.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        // The Box stacks the number Text on top of the empty Surface, which only paints the
        // circle, and centers both.
        Box(contentAlignment = Alignment.Center) {
            Surface(
                modifier = Modifier.size(22.dp),
                shape = CircleShape,
                color = themeColors.primary
            ) {
            }
            Text(
                text = number.toString(),
                color = themeColors.onPrimary
            )
        }

        Spacer(Modifier.width(32.dp))
        Text(text = stringResource(text))
    }
}

@Preview
@Composable
fun PreviewOnboardingContent() {
    PreviewContainer {
        // An empty trailing lambda stands in for onClickContinue, so tapping the preview's button
        // does nothing.
        OnboardingContent {}
    }
}
