/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dormeria.feature.user.referrals

class ReferralsPromptModule
