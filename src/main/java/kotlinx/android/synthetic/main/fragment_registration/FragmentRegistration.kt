// Hand-written replacement for the Kotlin Android Extensions synthetic properties of res/layout/fragment_registration.xml.
package kotlinx.android.synthetic.main.fragment_registration

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.ui.widgets.ProgressView
import com.google.android.material.textfield.TextInputLayout

private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

val Fragment.scrollView: ScrollView get() = view(R.id.scrollView)
val Fragment.progressView: ProgressView get() = view(R.id.progressView)
val Fragment.newsletterToggle: CompoundButton get() = view(R.id.newsletterToggle)
val Fragment.receiptToggle: CompoundButton get() = view(R.id.receiptToggle)
val Fragment.minimumAgeConfirmationToggle: CompoundButton get() = view(R.id.minimumAgeConfirmationToggle)
val Fragment.tosToggle: CompoundButton get() = view(R.id.tosToggle)
val Fragment.firstNameTextField: EditText get() = view(R.id.firstNameTextField)
val Fragment.lastNameTextField: EditText get() = view(R.id.lastNameTextField)
val Fragment.emailTextField: EditText get() = view(R.id.emailTextField)
val Fragment.firstNameTextInputLayout: TextInputLayout get() = view(R.id.firstNameTextInputLayout)
val Fragment.lastNameTextInputLayout: TextInputLayout get() = view(R.id.lastNameTextInputLayout)
val Fragment.emailTextInputLayout: TextInputLayout get() = view(R.id.emailTextInputLayout)
val Fragment.signUpButton: Button get() = view(R.id.signUpButton)
val Fragment.privacyPolicyLink: TextView get() = view(R.id.privacyPolicyLink)
val Fragment.tosLink: TextView get() = view(R.id.tosLink)
val Fragment.imprintLink: TextView get() = view(R.id.imprintLink)
val Fragment.headlineTextView: TextView get() = view(R.id.headlineTextView)
